/*
 * Stand-in for the game server: the moving tile of a mob.
 */
package org.syrenor.model.entity.shared

import org.syrenor.model.map.Direction
import org.syrenor.model.map.Position

/** [direction] is the way a mob entering the world on this tile faces (none: it keeps its own). */
open class EntityLocation(x: Int, y: Int, height: Int = 0, val direction: Direction? = null) : Position(x, y, height) {
    /** This tile as a plain position. */
    val location: Position get() = Position(x, y, height)
}
