/*
 * Stand-in for the game server: path search and line checks over its own set of blocked tiles, the
 * only collision the stand-in knows. A path is a plain breadth-first search by the mover's size that
 * ends on reaching the target's area; strategies and flags are not looked at.
 */
package org.syrenor.model.map.route

import kotlin.math.abs
import kotlin.math.roundToInt
import org.rsmod.pathfinder.Route
import org.rsmod.pathfinder.RouteCoordinates
import org.rsmod.pathfinder.collision.CollisionStrategy
import org.syrenor.model.map.Direction
import org.syrenor.model.map.Position

open class Pathfinder {
    /** Tiles nothing may enter or see through. */
    val blocked = mutableSetOf<Position>()

    fun findPath(from: Position, to: Position, flag: PathfinderFlag) = search(from, 1) { it == to }

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, diagonalSafespot: Boolean) =
        search(from, size) { it == to }

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, toSize: Int,
                     toStrategy: CollisionStrategy, diagonalSafespot: Boolean) = search(from, size) { Position.reached(it, to, toSize, toSize, 0) }

    fun findDumbPath(from: Position, size: Int, strategy: CollisionStrategy, extraFlag: Int, to: Position, toWidth: Int,
                     toLength: Int, toFocus: Int, diagonalSafespot: Boolean) = search(from, size) { Position.reached(it, to, toWidth, toLength, toFocus) }

    /** No blocked tile lies on the line between the two tiles. */
    fun hasLineOfSightTo(srcX: Int, srcY: Int, destX: Int, destY: Int, z: Int, srcSize: Int, destWidth: Int, destHeight: Int) =
        line(srcX, srcY, destX, destY).none { Position(it.first, it.second, z) in blocked }

    /** As line of sight, and the destination tile is free too. */
    fun hasLineOfWalk(srcX: Int, srcY: Int, destX: Int, destY: Int, z: Int, srcSize: Int, destWidth: Int, destHeight: Int) =
        hasLineOfSightTo(srcX, srcY, destX, destY, z, srcSize, destWidth, destHeight) && free(destX, destY, z, 1)

    /** A step is free when the mover fits on the next tile and, stepping diagonally, on both tiles beside it. */
    fun canTraverse(x: Int, y: Int, z: Int, nextX: Int, nextY: Int, size: Int, strategy: CollisionStrategy, extraFlag: Int) =
        free(nextX, nextY, z, size) && free(x, nextY, z, size) && free(nextX, y, z, size)

    private fun free(x: Int, y: Int, z: Int, size: Int) = (0 until size).none { dx -> (0 until size).any { dy -> Position(x + dx, y + dy, z) in blocked } }

    /** The tiles strictly between the two, one a step. */
    private fun line(srcX: Int, srcY: Int, destX: Int, destY: Int): List<Pair<Int, Int>> {
        val steps = maxOf(abs(destX - srcX), abs(destY - srcY))
        return (1 until steps).map { srcX + ((destX - srcX) * it / steps.toDouble()).roundToInt() to srcY + ((destY - srcY) * it / steps.toDouble()).roundToInt() }
    }

    /** The shortest route to a tile that meets [goal], within 64 tiles; the route leaves out the start. */
    private fun search(from: Position, size: Int, goal: (Position) -> Boolean): Route {
        val previous = hashMapOf(from to from)
        val queue = ArrayDeque(listOf(from))
        while (queue.isNotEmpty()) {
            val tile = queue.removeFirst()
            if (goal(tile)) {
                val path = generateSequence(tile) { previous[it]?.takeIf { back -> back != it } }.toList().reversed().drop(1)
                return Route(path.map { RouteCoordinates(it.x, it.y) }, alternative = false, success = true)
            }
            for (direction in Direction.entries.sortedBy { !it.isPrimary }) {
                val next = tile.translate(direction)
                if (next !in previous && next.isWithinDistance(from, 64) && canTraverse(tile.x, tile.y, tile.height, next.x, next.y, size, { _, _ -> true }, 0)) {
                    previous[next] = tile
                    queue += next
                }
            }
        }
        return Route(emptyList(), alternative = false, success = false)
    }
}
