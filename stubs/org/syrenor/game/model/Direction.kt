/* Stand-in for the game server: the facing of a mob, by id. */
package org.syrenor.game.model

enum class Direction {
    NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, NORTH_WEST;

    companion object {
        fun of(id: Int) = entries[id]
    }
}
