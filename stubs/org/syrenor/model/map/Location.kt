/* Stand-in for the game server: builds tiles for the route finder. */
package org.syrenor.model.map

object Location {
    fun create(x: Int, y: Int, z: Int) = Position(x, y, z)
}
