/*
 * Stand-in for the game server: a tile of the map.
 */
package org.syrenor.model.map

open class Position(val x: Int, val y: Int, val height: Int = 0) {
    override fun equals(other: Any?) = other is Position && other.x == x && other.y == y && other.height == height
    override fun hashCode() = (height shl 28) or (x shl 14) or y
    override fun toString() = "($x, $y, $height)"
}
