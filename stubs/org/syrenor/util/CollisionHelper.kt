/* Stand-in for the game server: line checks over the collision map (the stand-in has no obstacles). */
package org.syrenor.util

import org.syrenor.model.map.Position

object CollisionHelper {
    /** The outcome of a walk check: whether it is clear, and the last tile reached. */
    class WalkCheck(val left: Boolean, val right: Position)

    fun hasDirectLineOfSight(from: Position, to: Position) = from.height == to.height

    fun checkLineOfWalk(from: Position, to: Position) = WalkCheck(from.height == to.height, to)
}
