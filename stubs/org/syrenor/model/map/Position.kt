/*
 * Stand-in for the game server: a tile of the map.
 */
package org.syrenor.model.map

import kotlin.math.abs
import org.syrenor.data.rscm.Rscm
import org.syrenor.game.obj.ObjectGroup
import org.syrenor.game.obj.ObjectShape
import org.syrenor.game.world.Entity
import org.syrenor.game.world.World
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.model.map.route.Pathfinder
import org.syrenor.pf4jbr.pluginContext
import org.syrenor.plugin.api.graphicId

open class Position(val x: Int, val y: Int, val height: Int = 0) {
    override fun equals(other: Any?) = other is Position && other.x == x && other.y == y && other.height == height
    override fun hashCode() = (height shl 28) or (x shl 14) or y
    override fun toString() = "($x, $y, $height)"
    operator fun component1() = x
    operator fun component2() = y

    /** From [packed]. */
    constructor(packed: Int) : this(packed shr 14 and 0x3FFF, packed and 0x3FFF, packed shr 28)

    val packed: Int get() = hashCode()
    val zoneX: Int get() = x shr 3
    val zoneY: Int get() = y shr 3
    /** Collision flags of the tile; the stand-in keeps no collision map. */
    val clipFlag: Int get() = 0
    val occupiedArea: Long get() = area(x, y, height, 1, 1)
    val containsNpc: Boolean get() = World.npcs.any { it.position == this }

    fun isWithinDistance(other: Position, distance: Int) =
        other.height == height && abs(other.x - x) <= distance && abs(other.y - y) <= distance

    fun getTrueDistance(other: Position) = Math.hypot((other.x - x).toDouble(), (other.y - y).toDouble())
    fun getDistance(other: Position) = getTrueDistance(other).toInt()
    fun getChebyshevDistance(other: Position) = maxOf(abs(other.x - x), abs(other.y - y))
    /** The tile as a one-tile area, the form projectiles are sent between. */
    fun toShort(): Long = occupiedArea

    fun translate(dx: Int, dy: Int = 0, dz: Int = 0) = Position(x + dx, y + dy, height + dz)
    fun translate(direction: Direction, steps: Int = 1) = translate(direction.xOffset() * steps, direction.yOffset() * steps)
    fun step(steps: Int, direction: Direction) = translate(direction, steps)
    fun randomize(xRadius: Int, yRadius: Int) = translate((-xRadius..xRadius).random(), (-yRadius..yRadius).random())
    fun canBuild(size: Int, npc: Boolean) = true
    fun direction(other: Position) = Direction.of(other.x - x, other.y - y)

    // What is played on the tile is sent to the players around, printed as `world: WHAT ID x y z`.
    fun playSound(id: Int, delay: Int, radius: Int, repetitions: Int) = show("sound", id)
    fun spotanim(id: Int, height: Int, delay: Int) = show("gfx", id)
    fun spotanim(id: String, height: Int, delay: Int) = show("gfx", id.graphicId)
    private fun show(what: String, id: Int) = println("world: $what $id $x $y $height")

    fun hasLineOfSightTo(entity: Entity<*>, size: Int) = hasLineOfSightTo(this, entity.occupiedArea(), size)
    fun hasLineOfWalkTo(entity: Entity<*>, size: Int) = hasLineOfWalkTo(this, entity.occupiedArea(), size)

    fun findNpcs(filter: (NPC) -> Boolean): List<NPC> = World.npcs.filter(filter)
    fun findNpc(id: String, radius: Int = 15) = findNpcs { Rscm.name(NPC::class.java, it.id) == id && it.position.isWithinDistance(this, radius) }.firstOrNull()
    fun findNpc() = findNpcs { it.position == this }.firstOrNull()
    fun findPlayers(radius: Int, cap: Int): List<Player> = World.players.filter { it.position.isWithinDistance(this, radius) }.take(cap)
    fun findMobs(radius: Int): List<Mob> = (World.npcs + World.players).filter { it.position.isWithinDistance(this, radius) }

    fun findObjects(radius: Int): List<GameObject> = World.objects.filter { it.position.isWithinDistance(this, radius) }
    fun findObjects(radius: Int, shape: ObjectShape?) = findObjects(radius).filter { shape == null || it.shape == shape }
    fun findObjects(radius: Int, id: String) = findObjects(radius).filter { Rscm.name(GameObject::class.java, it.id) == id }
    fun findObject(filter: (GameObject) -> Boolean) = findObjects(0).firstOrNull(filter)
    fun findObject(shape: ObjectShape?) = findObjects(0, shape).firstOrNull()
    fun findObject(group: ObjectGroup) = findObject { it.group == group }
    fun findObject(id: String) = findObjects(0, id).firstOrNull()

    companion object {
        /** An area as one Long: the tile as in [packed] in the low 32 bits, then width and length a byte each. */
        fun area(x: Int, y: Int, z: Int, width: Int, length: Int): Long =
            Position(x, y, z).packed.toLong() or (width.toLong() shl 32) or (length.toLong() shl 40)

        // Line checks are the route finder's, over its blocked tiles.
        private val pathfinder get() = pluginContext.injector.getInstance(Pathfinder::class.java)

        fun hasLineOfSightTo(from: Position, area: Long, size: Int) = Position(area.toInt()).let {
            hasLineOfSightTo(from, it.x, it.y, size, (area shr 32 and 0xFF).toInt(), (area shr 40 and 0xFF).toInt())
        }
        fun hasLineOfSightTo(from: Position, x: Int, y: Int, size: Int, width: Int, length: Int) =
            pathfinder.hasLineOfSightTo(from.x, from.y, x, y, from.height, size, width, length)
        fun hasLineOfWalkTo(from: Position, area: Long, size: Int) = Position(area.toInt()).let {
            hasLineOfWalkTo(from, it.x, it.y, size, (area shr 32 and 0xFF).toInt(), (area shr 40 and 0xFF).toInt())
        }
        fun hasLineOfWalkTo(from: Position, x: Int, y: Int, size: Int, width: Int, length: Int) =
            pathfinder.hasLineOfWalk(from.x, from.y, x, y, from.height, size, width, length)
        fun hasLineOfWalkTo(from: Position, to: Position) = hasLineOfWalkTo(from, to.x, to.y, 1, 1, 1)

        /** Whether [from] stands next to or on the [width] x [length] area at [to]. */
        fun reached(from: Position, to: Position, width: Int, length: Int, focus: Int) = from.height == to.height &&
            from.x in to.x - 1..to.x + width && from.y in to.y - 1..to.y + length
    }
}
