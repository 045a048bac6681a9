package org.syrenor.plugin.api.entity

/**
 * Client uses ticks that are equal to 20ms, game ticks are equal to 600ms.
 *
 * This takes the client ticks ([delay]) and converts them to server ticks.
 */
fun clientTicksToGameTicks(delay: Int): Int {
    // At 20 ms and 600 ms per tick, 30 client ticks span one game tick.
    return delay / 30
}
