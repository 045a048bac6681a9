package org.syrenor.plugin.api.entity

import kotlin.math.abs
import org.rsmod.pathfinder.collision.CollisionStrategies
import org.syrenor.model.map.Position
import org.syrenor.model.map.route.Pathfinder
import org.syrenor.pf4jbr.pluginContext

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
    constructor(location: Position, width: Int, height: Int) : this(packed = Position.area(location.x, location.y, location.height, width, height))

    /** Creates a new area with the specified [location] and [size]. */
    constructor(location: Position, size: Int = 1) : this(location, size, size)

    // The low 32 bits hold the tile as the host packs a position; width and height follow, a byte each.
    private val location: Position
        get() = Position(packed.toInt())

    val x: Int
        get() = location.x

    val y: Int
        get() = location.y

    val z: Int
        get() = location.height

    val width: Int
        get() = (packed shr 32 and 0xFF).toInt()

    val height: Int
        get() = (packed shr 40 and 0xFF).toInt()

    val center: Position
        get() = Position(x + width / 2, y + height / 2, z)

    /** As [distanceTo2D], and [Int.MAX_VALUE] when the areas lie on different planes. */
    fun distanceTo(other: OccupiedArea): Int = if (z != other.z) Int.MAX_VALUE else distanceTo2D(other)

    /** Tiles between the nearest tiles of the two areas (diagonal steps count one); 0 when they overlap. */
    fun distanceTo2D(other: OccupiedArea): Int {
        val near = Point(other.x.coerceIn(x, x + width - 1), other.y.coerceIn(y, y + height - 1))
        return near.distanceTo(Point(near.x.coerceIn(other.x, other.x + other.width - 1), near.y.coerceIn(other.y, other.y + other.height - 1)))
    }

    fun distanceTo2D(location: Position): Int = distanceTo2D(OccupiedArea(location))

    /**
     * Checks if the [other] area is in melee distance which is defined as a 1 tile difference.
     * @param other The other area.
     * @return `true` if [other] is in melee distance of this area.
     */
    fun isInMeleeDistance(other: OccupiedArea): Boolean = distanceTo(other) <= 1

    /**
     * Checks if this area can melee the [other] area without moving. Overlapping of the two bounds is not allowed.
     * This area or the [other] area must also have a line of sight to each other.
     * @param other The other area.
     * @return `true` if this may attack the [other] area in melee.
     */
    fun canMelee(other: OccupiedArea): Boolean {
        // Side by side only: a diagonal neighbour, apart on both axes, is out of melee reach.
        val apartX = x + width <= other.x || other.x + other.width <= x
        val apartY = y + height <= other.y || other.y + other.height <= y
        return isInMeleeDistance(other) && !intersectsWith(other) && !(apartX && apartY) && hasLineOfSightTo(other)
    }

    /** Checks if this area intersects with the [other] area. */
    fun intersectsWith(other: OccupiedArea): Boolean = z == other.z && distanceTo2D(other) == 0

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
    ): Boolean = pluginContext.injector.getInstance(Pathfinder::class.java).canTraverse(
        x, y, z, x + direction.xOffset, y + direction.yOffset, width,
        if (aquatic) CollisionStrategies.Blocked else CollisionStrategies.Normal, extraFlag,
    )

    /**
     * @return The next position to travel to by this area from its current location, or null if movement is blocked.
     */
    fun calculateNextTravellingPoint(target: Position, stopAtMeleeDistance: Boolean = false, extraFlag: Int = 0): OccupiedArea? =
        calculateNextTravellingPoint(OccupiedArea(target), stopAtMeleeDistance, extraFlag)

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
    ): OccupiedArea? {
        // Already on the target (or beside it, when stopping there): there is no next point.
        if (intersectsWith(target) || stopAtMeleeDistance && canMelee(target)) return null
        val dx = if (x + width <= target.x) 1 else if (target.x + target.width <= x) -1 else 0
        val dy = if (y + height <= target.y) 1 else if (target.y + target.height <= y) -1 else 0
        // Straight towards the target, else along one axis of that step.
        val step = listOf(dx to dy, dx to 0, 0 to dy).filter { it != 0 to 0 }.map { Direction.get(it.first, it.second) }
            .firstOrNull { canTravelInDirection(it, extraFlag, aquatic) } ?: return null
        return OccupiedArea(Position(x + step.xOffset, y + step.yOffset, z), width, height)
    }

    /**
     * Iterates over the tiles occupied by this area.
     * @param processor The processor invoked for each occupied tile.
     */
    inline fun forEachTile(processor: (org.syrenor.plugin.api.entity.Position) -> Unit) {
        for (tileX in x until x + width) {
            for (tileY in y until y + height) processor(org.syrenor.plugin.api.entity.Position(tileX, tileY, z))
        }
    }

    /** @return The list of tiles occupied by this area. */
    val occupiedTiles: List<org.syrenor.plugin.api.entity.Position>
        get() = buildList { forEachTile { add(it) } }

    override fun toString(): String =
        "OccupiedArea(x=$x, y=$y, z=$z, width=$width, height=$height)"

    /**
     * Checks if this area has a direct line of walk to the specified area (Flat ground).
     * Overlapping is allowed in the case that the target overlaps this area.
     */
    fun hasLineOfWalkTo(occupiedArea: OccupiedArea): Boolean = intersectsWith(occupiedArea) ||
        RouteFinder.hasLineOfWalk(x, y, occupiedArea.x, occupiedArea.y, z, width, occupiedArea.width, occupiedArea.height)

    /**
     * Checks if this area has a direct line of sight to the specified area (Flat ground not required).
     * Overlapping is allowed in the case that the target overlaps this area.
     */
    fun hasLineOfSightTo(occupiedArea: OccupiedArea): Boolean = intersectsWith(occupiedArea) ||
        RouteFinder.hasLineOfSight(x, y, occupiedArea.x, occupiedArea.y, z, width, occupiedArea.width, occupiedArea.height)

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
        ) : this(x shl 16 or y)

        val x: Int get() = packed ushr 16
        val y: Int get() = packed and 0xFFFF

        /** Steps between the two points, a diagonal step counting one. */
        fun distanceTo(point: Point): Int = maxOf(abs(point.x - x), abs(point.y - y))
    }

    /**
     * Declared empty so that extension functions can be added to OccupiedArea.Companion and called
     * on the type itself.
     */
    public companion object
}
