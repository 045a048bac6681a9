/* Stand-in for the route finder library (not served by the registry): which collision flags block a step. */
package org.rsmod.pathfinder.collision

fun interface CollisionStrategy {
    fun canMove(tileFlag: Int, blockFlag: Int): Boolean
}

object CollisionStrategies {
    val Normal = CollisionStrategy { tile, block -> tile and block == 0 }
    val Blocked = CollisionStrategy { _, _ -> false }
    val Indoors = Normal
    val Outdoors = Normal
    val LineOfSight = Normal
}
