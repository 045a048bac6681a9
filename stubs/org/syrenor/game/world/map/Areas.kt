/* Stand-in for the game server: named regions of the map (rough bounds). */
package org.syrenor.game.world.map

import org.syrenor.model.entity.Mob

object Areas {
    class Area(private val xs: IntRange, private val ys: IntRange) {
        fun contains(mob: Mob) = mob.position.x in xs && mob.position.y in ys
    }

    val Wildy = Area(2944..3391, 3520..3967)
    val WildySlayerCave = Area(3328..3455, 10048..10175)
    val ForthrosDungeon = Area(1792..1855, 9920..9983)
    val IorwerthDungeon = Area(3136..3327, 12352..12479)
    val SlayerTower = Area(3403..3452, 3531..3580)
    val Karamja = Area(2739..2970, 3050..3230)
}
