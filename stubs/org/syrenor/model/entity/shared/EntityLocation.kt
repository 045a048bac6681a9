/*
 * Stand-in for the game server: the moving tile of a mob.
 */
package org.syrenor.model.entity.shared

import org.syrenor.model.map.Position

open class EntityLocation(x: Int, y: Int, height: Int = 0) : Position(x, y, height) {
    /** This tile as a plain position. */
    val location: Position get() = Position(x, y, height)
}
