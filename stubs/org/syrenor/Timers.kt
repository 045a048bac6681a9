/* Stand-in for the game server: what the world does once a tick with the timers of every mob, the running controllers and the players' clocks. */
package org.syrenor

import org.syrenor.game.world.World

fun Server.timerTickers() {
    tickers += {
        (World.players + World.npcs).forEach { it.timers().tick() }
        World.controllers.toList().forEach { it.tick() }
        // Every active clock of every player online counts the tick; a reset one stays frozen.
        World.players.forEach { player -> player.playerClockList.values.filter { it.active }.forEach { it.ticks++ } }
    }
}
