/* Stand-in for the game server: line checks over the collision map (the route finder's blocked tiles). */
package org.syrenor.util

import org.syrenor.model.map.Position

object CollisionHelper {
    /** The outcome of a walk check: whether it is clear, and the tile walked to. */
    class WalkCheck(val left: Boolean, val right: Position)

    fun hasDirectLineOfSight(from: Position, to: Position) = from.height == to.height && Position.hasLineOfSightTo(from, to.x, to.y, 1, 1, 1)

    fun checkLineOfWalk(from: Position, to: Position) = WalkCheck(from.height == to.height && Position.hasLineOfWalkTo(from, to), to)
}
