/* Stand-in for the game server: the kinds of terrain a mob may walk on. */
package org.syrenor.model.map.route.misc

import org.rsmod.pathfinder.collision.CollisionStrategies
import org.rsmod.pathfinder.collision.CollisionStrategy

enum class CollisionStrategyType {
    Normal, Blocked, Indoors, Outdoors, LineOfSight;

    fun toStrategy(): CollisionStrategy = when (this) {
        Normal -> CollisionStrategies.Normal
        Blocked -> CollisionStrategies.Blocked
        Indoors -> CollisionStrategies.Indoors
        Outdoors -> CollisionStrategies.Outdoors
        LineOfSight -> CollisionStrategies.LineOfSight
    }
}
