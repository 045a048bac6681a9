/*
 * Stand-in for the game server: the start program's verbs for the map (blocked tiles, moving
 * players), and the world's tasks run each tick.
 */
package org.syrenor

import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.map.route.Pathfinder
import org.syrenor.pf4jbr.pluginContext
import org.syrenor.process.event.Event

fun Server.tileVerbs() {
    fun tile(words: List<String>) = EntityLocation(words[0].toInt(), words[1].toInt(), words.getOrElse(2) { "0" }.toInt())
    verbs["block"] = { pluginContext.injector.getInstance(Pathfinder::class.java).blocked += tile(it) }
    verbs["move"] = { player(it[0]).position = tile(it.drop(1)) }
    tickers += { Event.tick() }
}
