package org.syrenor.plugin.api.entity

import org.syrenor.model.map.Position

// NOTE:
// (x, y, z)       =   position of area in tiles
// (width, height) =   area size
// (center)        =   center location of the area in tiles
// point           =   a corner or the center of a tile

/**
 * An area occupied by a PC/NPC/entity, which supports distance calculation when interacting with/against the targets,
 * including size based.
 */
@JvmInline
public value class OccupiedArea public constructor(private val packed: Long) {

    /**
     * Creates a new area with the specified [location], [width] and [height].
     * @param location The current location.
     */
    constructor(location: Position, width: Int, height: Int) : this(packed = TODO())

    /** Creates a new area with the specified [location] and [size]. */
    constructor(location: Position, size: Int = 1) : this(packed = TODO())

    val x: Int
        get() = TODO()

    val y: Int
        get() = TODO()

    val z: Int
        get() = TODO()

    val width: Int
        get() = TODO()

    val height: Int
        get() = TODO()

    val center: Position
        get() = TODO()

    fun distanceTo(other: OccupiedArea): Int = TODO()

    fun distanceTo2D(other: OccupiedArea): Int = TODO()

    fun distanceTo2D(location: Position): Int = TODO()

    /**
     * Checks if the [other] area is in melee distance which is defined as a 1 tile difference.
     * @param other The other area.
     * @return `true` if [other] is in melee distance of this area.
     */
    fun isInMeleeDistance(other: OccupiedArea): Boolean = TODO()

    /**
     * Checks if this area can melee the [other] area without moving. Overlapping of the two bounds is not allowed.
     * This area or the [other] area must also have a line of sight to each other.
     * @param other The other area.
     * @return `true` if this may attack the [other] area in melee.
     */
    fun canMelee(other: OccupiedArea): Boolean = TODO()

    /** Checks if this area intersects with the [other] area. */
    fun intersectsWith(other: OccupiedArea): Boolean = TODO()

    /**
     * Checks if the tile in the indicated [direction] is collision-free for this area.
     *
     * @param direction The direction to check in.
     * @param extraFlag Additional collision flags that are considered when checking the direction.
     * @param aquatic Whether the area travels on water.
     * @return Returns `true` if the tile exists and the [direction] has no collisions.
     */
    fun canTravelInDirection(
        direction: Direction,
        extraFlag: Int = 0,
        aquatic: Boolean = false,
    ): Boolean = TODO()

    /**
     * @return The next position to travel to by this area from its current location, or null if movement is blocked.
     */
    fun calculateNextTravellingPoint(target: Position, stopAtMeleeDistance: Boolean = false, extraFlag: Int = 0): OccupiedArea? =
        TODO()

    /**
     * Attempts to find the next travelling point towards the [target].
     * @param target The target area.
     * @param stopAtMeleeDistance Whether to stop once in melee distance of the [target].
     * @param extraFlag Additional collision flags that are considered when checking each direction.
     * @param aquatic Whether the area travels on water.
     * @return The next [OccupiedArea] to travel from, or null if movement is blocked
     */
    fun calculateNextTravellingPoint(
        target: OccupiedArea,
        stopAtMeleeDistance: Boolean = false,
        extraFlag: Int = 0,
        aquatic: Boolean = false,
    ): OccupiedArea? =
        TODO()

    /**
     * Iterates over the tiles occupied by this area.
     * @param processor The processor invoked for each occupied tile.
     */
    inline fun forEachTile(processor: (org.syrenor.plugin.api.entity.Position) -> Unit): Unit = TODO()

    /** @return The list of tiles occupied by this area. */
    val occupiedTiles: List<org.syrenor.plugin.api.entity.Position>
        get() = TODO()

    override fun toString(): String =
        TODO()

    /**
     * Checks if this area has a direct line of walk to the specified area (Flat ground).
     * Overlapping is allowed in the case that the target overlaps this area.
     */
    fun hasLineOfWalkTo(occupiedArea: OccupiedArea): Boolean =
        TODO()

    /**
     * Checks if this area has a direct line of sight to the specified area (Flat ground not required).
     * Overlapping is allowed in the case that the target overlaps this area.
     */
    fun hasLineOfSightTo(occupiedArea: OccupiedArea): Boolean =
        TODO()

    /**
     * Groups the collision flags checked for one step: each axis, the diagonal, and the walls on
     * the south, north, west and east sides.
     */
    private data class MovementCollisionFlag(
        val xFlag: Int,
        val yFlag: Int,
        val xyFlag: Int,
        val xWallFlagSouth: Int,
        val xWallFlagNorth: Int,
        val yWallFlagWest: Int,
        val yWallFlagEast: Int,
    )

    /**
     * A value class over one Int, so a point needs no separate object where it is not boxed.
     */
    @JvmInline
    private value class Point(private val packed: Int) {
        // Both coordinates are packed into the single Int behind this class.
        constructor(
            x: Int,
            y: Int,
        ) : this(TODO())

        val x: Int get() = TODO()
        val y: Int get() = TODO()

        fun distanceTo(point: Point): Int = TODO()
    }

    /**
     * Declared empty so that extension functions can be added to OccupiedArea.Companion and called
     * on the type itself.
     */
    public companion object
}
