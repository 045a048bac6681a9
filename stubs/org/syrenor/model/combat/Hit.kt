/* Stand-in for the game server: a hit on a mob, [delay] ticks after it is sent. */
package org.syrenor.model.combat

import org.syrenor.game.mob.HitType
import org.syrenor.model.entity.Mob

class Hit(var damage: Int = 0, val type: HitType = HitType.STANDARD, val source: Mob? = null, val delay: Int = 0) {
    var isMissed = false

    /** The damage dealt once the hit is taken. */
    var delta = 0

    override fun toString() = "hit $damage $type"
}
