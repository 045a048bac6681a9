/* Stand-in for the game server: what the world does once a tick with the timers of every mob and the running controllers. */
package org.syrenor

import org.syrenor.game.world.World

fun Server.timerTickers() {
    tickers += {
        (World.players + World.npcs).forEach { it.timers().tick() }
        World.controllers.toList().forEach { it.tick() }
    }
}
