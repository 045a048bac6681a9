/* Stand-in for the game server: the eight compass directions with their tile offsets. */
package org.syrenor.model.map

import kotlin.math.sign

enum class Direction(private val dx: Int, private val dy: Int) {
    North(0, 1), NorthEast(1, 1), East(1, 0), SouthEast(1, -1),
    South(0, -1), SouthWest(-1, -1), West(-1, 0), NorthWest(-1, 1);

    fun xOffset() = dx
    fun yOffset() = dy
    val opposing: Direction get() = entries[(ordinal + 4) % 8]
    val isPrimary: Boolean get() = dx == 0 || dy == 0

    companion object {
        /** The direction of a step by ([dx], [dy]); South when there is no step. */
        fun of(dx: Int, dy: Int) = entries.firstOrNull { it.dx == dx.sign && it.dy == dy.sign } ?: South
    }
}
