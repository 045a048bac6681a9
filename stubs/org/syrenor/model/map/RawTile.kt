/* Stand-in for the game server: a tile as the cache stores it. */
package org.syrenor.model.map

class RawTile(val x: Int, val y: Int, val level: Int = 0) {
    fun toPosition() = Position(x, y, level)
}
