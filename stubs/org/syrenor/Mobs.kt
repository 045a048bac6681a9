/*
 * Stand-in for the game server: what the world does with every mob once a tick (the tile it ends
 * the tick on, the delay running out, the hits landing).
 */
package org.syrenor

import org.syrenor.game.world.World

fun Server.mobTickers() {
    tickers += {
        (World.players + World.npcs).forEach {
            it.lastTickPosition = it.position
            if (it.delayed > 0) it.delayed--
            it.processHits()
        }
    }
    // The npcs' AI queues run as the players' queues do.
    tickers += { World.npcs.toList().forEach { it.aiTaskQueue.process() } }
}
