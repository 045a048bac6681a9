/*
 * Stand-in for the game server: the start program's verbs for the map (blocked tiles, moving
 * players), and the world's tasks run each tick: first each mob headed somewhere takes a step.
 */
package org.syrenor

import org.syrenor.game.world.World
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.map.route.Pathfinder
import org.syrenor.model.map.route.PathfinderFlag
import org.syrenor.pf4jbr.pluginContext
import org.syrenor.process.event.Event

fun Server.tileVerbs() {
    fun tile(words: List<String>) = EntityLocation(words[0].toInt(), words[1].toInt(), words.getOrElse(2) { "0" }.toInt())
    val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
    verbs["block"] = { pathfinder.blocked += tile(it) }
    verbs["move"] = { player(it[0]).position = tile(it.drop(1)) }
    // A mob with a destination steps onto the next tile of the path there ("NAME: walk x y z"); it
    // stops once there, or when no path leads there.
    tickers += {
        (World.players + World.npcs).forEach { mob ->
            val to = mob.destination ?: return@forEach
            val step = pathfinder.findPath(mob.position, to, PathfinderFlag.BLOCK_WALK).firstOrNull() ?: return@forEach mob.cancelRoute()
            mob.position = EntityLocation(step.x, step.y, to.height)
            mob.out("walk ${step.x} ${step.y} ${to.height}")
            if (mob.position == to) mob.cancelRoute()
        }
        Event.tick()
    }
}
