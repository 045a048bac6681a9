package org.syrenor.plugin.api.entity

import kotlin.math.sign
import org.syrenor.model.map.Position

enum class Direction {
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST,
    ;

    val xOffset: Int get() = backing.xOffset()
    val yOffset: Int get() = backing.yOffset()

    /**
     * Every constant has an entry in directionMapReverse, so the error branch is reached only if a
     * constant is added without a mapping.
     */
    inline val backing: org.syrenor.model.map.Direction
        get() {
            return directionMapReverse[this] ?: error("This is terrible")
        }

    /**
     * The backing opposite is mapped back through directionMap.
     */
    val opposing get() = backing.opposing.toApi()

    /**
     * A diagonal keeps only the components [bias] has (NORTH_EAST biased NORTH is NORTH); a
     * straight direction stays as it is.
     */
    fun bias(bias: DirectionBias): Direction {
        if (backing.isPrimary) return this
        val towards = values()[bias.ordinal]
        return get(if (towards.xOffset != 0) xOffset else 0, if (towards.yOffset != 0) yOffset else 0)
    }

    /** A diagonal keeps its north/south component if [northSouth], else its east/west one. */
    fun bias(northSouth: Boolean): Direction = bias(if (northSouth) DirectionBias.NORTH else DirectionBias.EAST)

    companion object {
        // Recomputed on every access; it keeps only the constants whose backing direction reports
        // isPrimary.
        val primaryDirections get() = Direction.values().filter { it.backing.isPrimary }

        val directionMap: Map<org.syrenor.model.map.Direction, Direction> = mapOf(
            org.syrenor.model.map.Direction.North to Direction.NORTH,
            org.syrenor.model.map.Direction.NorthEast to Direction.NORTH_EAST,
            org.syrenor.model.map.Direction.East to Direction.EAST,
            org.syrenor.model.map.Direction.SouthEast to Direction.SOUTH_EAST,
            org.syrenor.model.map.Direction.South to Direction.SOUTH,
            org.syrenor.model.map.Direction.SouthWest to Direction.SOUTH_WEST,
            org.syrenor.model.map.Direction.West to Direction.WEST,
            org.syrenor.model.map.Direction.NorthWest to Direction.NORTH_WEST
        )

        // Built by inverting directionMap, so a new constant must be added there first.
        val directionMapReverse = directionMap.entries.associate { (a, b) -> b to a }

        /** The direction from [current] towards [other], as [get]. */
        fun between(current: Position, other: Position): Direction = get(current, other)
        fun between(dx: Int, dy: Int): Direction = get(dx, dy)

        fun get(first: Position, second: Position): Direction = get(second.x - first.x, second.y - first.y)

        /** The direction of a step by the signs of [dx] and [dy]; SOUTH, the default facing, for no step. */
        fun get(dx: Int, dy: Int): Direction =
            values().firstOrNull { it.xOffset == dx.sign && it.yOffset == dy.sign } ?: SOUTH
    }
}
