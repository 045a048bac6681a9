/* Stand-in for the game server: path search and line checks; without a collision map every path is straight. */
package org.syrenor.model.map.route

import org.rsmod.pathfinder.Route
import org.rsmod.pathfinder.RouteCoordinates
import org.rsmod.pathfinder.collision.CollisionStrategy
import org.syrenor.model.map.Position

open class Pathfinder {
    fun findPath(from: Position, to: Position, flag: PathfinderFlag) = straight(to)

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, diagonalSafespot: Boolean) =
        straight(to)

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, toSize: Int,
                     toStrategy: CollisionStrategy, diagonalSafespot: Boolean) = straight(to)

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, toWidth: Int,
                     toLength: Int, toFocus: Int, diagonalSafespot: Boolean) = straight(to)

    fun hasLineOfSightTo(srcX: Int, srcY: Int, destX: Int, destY: Int, z: Int, srcSize: Int, destWidth: Int, destHeight: Int) = true
    fun hasLineOfWalk(srcX: Int, srcY: Int, destX: Int, destY: Int, z: Int, srcSize: Int, destWidth: Int, destHeight: Int) = true

    fun canTraverse(x: Int, y: Int, z: Int, nextX: Int, nextY: Int, size: Int, strategy: CollisionStrategy, extraFlag: Int) = true

    private fun straight(to: Position) = Route(listOf(RouteCoordinates(to.x, to.y)), alternative = false, success = true)
}
