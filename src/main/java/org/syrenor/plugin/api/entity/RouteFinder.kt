/*
 * Static pathfinding and reachability helpers for plugin code. Helpers that need the game's
 * Pathfinder look it up from the plugin injector on each call and turn API wrappers into model
 * positions, sizes and collision strategies. smart for two bare positions calls findPath with the
 * walk-blocking flag, while each smart overload taking a mob delegates to dumb with normal
 * collision and extra flag 0. The dumb overloads differ only in how they describe the target: a
 * mob's position and size, a ground item's position alone, or an object's position, width, height
 * and focus. Other helpers test line of sight, line of walk, whether a target is reached, and
 * single steps.
 */
package org.syrenor.plugin.api.entity

import org.rsmod.pathfinder.collision.CollisionStrategies
import org.syrenor.model.map.Location
import org.syrenor.model.map.route.Pathfinder
import org.syrenor.model.map.route.PathfinderFlag
import org.syrenor.model.map.route.misc.CollisionStrategyType
import org.syrenor.pf4jbr.pluginContext
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.obj.MapObject
import org.rsmod.pathfinder.Route

/**
 * Holds no state; all entry points sit in the companion object and are called as
 * RouteFinder.smart(...) and so on.
 */
class RouteFinder {

    companion object {

        fun smart(source: Position, destination: Position): Route {
            // Coordinates are copied into new model positions because Position keeps its backing
            // private.
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            return pathfinder.findPath(
                org.syrenor.model.map.Position(source.x, source.y, source.plane),
                org.syrenor.model.map.Position(destination.x, destination.y, destination.plane),
                PathfinderFlag.BLOCK_WALK,
            )
        }

        /**
         * Uses the dumb search with normal collision and extra flag 0; the ground item and map
         * object overloads below do the same.
         */
        fun smart(source: MobApi, destination: Position): Route {
            val extraFlag = 0
            val collisionType = CollisionStrategyType.Normal

            return dumb(source, destination, collisionType, extraFlag)
        }

        fun dumb(
            source: MobApi,
            destination: Position,
            collisionType: CollisionStrategyType,
            extraFlag: Int = 0,
            diagonalSafespot: Boolean = false,
        ): Route {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            // Turns the chosen collision type into the strategy object that findDumbPath expects
            // for the moving mob.
            val strategy = collisionType.toStrategy()

            // The mob's own position and size describe the moving footprint; the destination is a
            // single tile rebuilt from x, y and plane.
            return pathfinder.findDumbPath(
                source.backing.position,
                source.backing.size,
                strategy,
                extraFlag,
                org.syrenor.model.map.Position(destination.x, destination.y, destination.plane),
                diagonalSafespot,
            )
        }

        fun dumb(
            source: MobApi,
            destination: MobApi,
            collisionType: CollisionStrategyType,
            extraFlag: Int = 0,
            diagonalSafespot: Boolean = false,
        ): Route {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)

            val strategy = collisionType.toStrategy()
            // The destination mob's collision strategy is always Normal, whatever collisionType
            // is; only the source uses the caller's choice.
            val collisionStrategy = CollisionStrategies.Normal

            return pathfinder.findDumbPath(
                source.backing.position,
                source.backing.size,
                strategy,
                extraFlag,
                destination.backing.position,
                destination.backing.size,
                collisionStrategy,
                diagonalSafespot,
            )
        }

        fun smart(source: MobApi, destination: GroundItem): Route {
            val extraFlag = 0
            val collisionType = CollisionStrategyType.Normal

            return dumb(source, destination, collisionType, extraFlag)
        }

        fun dumb(
            source: MobApi,
            destination: GroundItem,
            collisionType: CollisionStrategyType,
            extraFlag: Int = 0,
            diagonalSafespot: Boolean = false,
        ): Route {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            val strategy = collisionType.toStrategy()

            // A ground item is passed by position only, with no size, so the target is treated as
            // one tile.
            return pathfinder.findDumbPath(
                source.backing.position,
                source.backing.size,
                strategy,
                extraFlag,
                destination.backing.position,
                diagonalSafespot,
            )
        }

        fun smart(source: MobApi, destination: MapObject): Route {
            val extraFlag = 0
            val collisionType = CollisionStrategyType.Normal

            return dumb(source, destination, collisionType, extraFlag)
        }

        fun dumb(
            source: MobApi,
            destination: MapObject,
            collisionType: CollisionStrategyType,
            extraFlag: Int = 0,
            diagonalSafespot: Boolean = false,
        ): Route {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            val strategy = collisionType.toStrategy()

            // Passes the object's sizeX, sizeY and focus along with its position, so findDumbPath
            // gets the object's whole footprint and not only one tile.
            return pathfinder.findDumbPath(
                source.backing.position,
                source.backing.size,
                strategy,
                extraFlag,
                destination.backing.position,
                destination.backing.sizeX,
                destination.backing.sizeY,
                destination.backing.focus,
                diagonalSafespot,
            )
        }

        /**
         * Every argument has a default, so omitted coordinates become 0 and sizes 1. Example:
         * hasLineOfSight(srcX = 5, destX = 8) checks from (5, 0) to (8, 0) on plane 0.
         */
        fun hasLineOfSight(
            srcX: Int = 0,
            srcY: Int = 0,
            destX: Int = 0,
            destY: Int = 0,
            z: Int = 0,
            srcSize: Int = 1,
            destWidth: Int = 1,
            destHeight: Int = 1,
        ): Boolean {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            return pathfinder.hasLineOfSightTo(srcX, srcY, destX, destY, z, srcSize, destWidth, destHeight)
        }

        /**
         * Has the same defaults as hasLineOfSight but asks the pathfinder for a line of walk.
         */
        fun hasLineOfWalk(
            srcX: Int = 0,
            srcY: Int = 0,
            destX: Int = 0,
            destY: Int = 0,
            z: Int = 0,
            srcSize: Int = 1,
            destWidth: Int = 1,
            destHeight: Int = 1,
        ): Boolean {
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)
            return pathfinder.hasLineOfWalk(srcX, srcY, destX, destY, z, srcSize, destWidth, destHeight)
        }

        /**
         * Counts a tile as reached when the model reports a clear line of walk from the source's
         * location to it.
         */
        fun reached(source: EntityApi<*, *>, destination: Position): Boolean =
            org.syrenor.model.map.Position.hasLineOfWalkTo(
                source.backing.location,
                org.syrenor.model.map.Position(destination.x, destination.y, destination.plane),
            )

        fun reached(source: EntityApi<*, *>, destination: MapObject): Boolean {
            val dst = destination.backing

            return org.syrenor.model.map.Position.reached(
                source.backing.location,
                Location.create(dst.x, dst.y, dst.height),
                dst.sizeX,
                dst.sizeY,
                dst.focus,
            )
        }

        /**
         * The destination's size is passed as both width and height, so entities are treated as
         * square footprints.
         */
        fun reached(source: EntityApi<*, *>, destination: EntityApi<*, *>): Boolean {
            val src = source.backing
            val dst = destination.backing

            return org.syrenor.model.map.Position.reached(
                src.location,
                dst.location,
                dst.size,
                dst.size,
                dst.focus,
            )
        }

        /**
         * Checks against the ground item's tile through the position overload.
         */
        fun reached(source: MobApi, destination: GroundItem): Boolean {
            return reached(source, destination.backing.position.toApi())
        }

        fun canStep(
            source: EntityApi<*, *>,
            direction: Direction,
            extraFlag: Int = 0,
            collisionType: CollisionStrategyType = CollisionStrategyType.Normal,
        ): Boolean {
            val src = source.backing.location
            // Computes the tile one step away in direction, then asks whether an entity of the
            // source's size can move there under the given strategy and extra flag.
            val next = src.step(1, direction.backing)
            val pathfinder = pluginContext.injector.getInstance(Pathfinder::class.java)

            // The check takes a single plane, src.height, for both tiles, so a step is always
            // tested on the source's plane.
            return pathfinder.canTraverse(
                src.x,
                src.y,
                src.height,
                next.x,
                next.y,
                source.backing.size,
                collisionType.toStrategy(),
                extraFlag,
            )
        }
    }
}
