/*
 * Wraps the game model's map position in an inline value class so plugins can read coordinates,
 * query nearby NPCs, players, mobs and map objects, play sounds and graphics, test line of sight
 * or walk, and get translated or random tiles. Most members forward to the backing model position
 * and turn model results back into plugin types through toApi. Jackson can build an instance from
 * a model position, an entity location or x, y and plane properties, and the nested Reader handles
 * the JSON object form.
 */
package org.syrenor.plugin.api.entity

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.syrenor.game.obj.ObjectGroup
import org.syrenor.game.obj.ObjectShape
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.map.ImmutablePosition
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.toApi

/**
 * Inline value class over a model position: at runtime it is normally the backing object itself,
 * so wrapping adds no allocation except where it is boxed, such as inside generic collections.
 */
@JvmInline
@JsonDeserialize(using = Position.Reader::class)
value class Position @JsonCreator(mode = JsonCreator.Mode.PROPERTIES) constructor(
    private val backing: org.syrenor.model.map.Position,
) {

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    constructor(backing: EntityLocation) : this(backing.location)

    /**
     * The plane argument goes into the model position's height.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    constructor(@JsonProperty("x") x: Int, @JsonProperty("y") y: Int, @JsonProperty("plane") plane: Int) : this(
        org.syrenor.model.map.Position(x, y, plane),
    )

    constructor(packed: Int) : this(org.syrenor.model.map.Position(packed))

    val containsNpc
        get() = backing.containsNpc

    /**
     * Builds a new ImmutablePosition from the backing on each access.
     */
    val immutable
        get() = ImmutablePosition(backing)

    val x
        get() = backing.x

    val y
        get() = backing.y

    /**
     * The API calls the vertical level plane while the model calls it height; both are the same
     * value.
     */
    val plane
        get() = backing.height

    val zoneX
        get() = backing.zoneX

    val zoneY
        get() = backing.zoneY

    val packed
        get() = backing.packed

    val clipFlag
        get() = backing.clipFlag

    val occupiedArea
        get() = backing.occupiedArea

    fun isWithinDistance(position: Position, distance: Int) =
        backing.isWithinDistance(position.backing, distance)

    fun playSound(id: Int, delay: Int = 0, radius: Int = 0, repetitions: Int = 1) {
        backing.playSound(id, delay, radius, repetitions)
    }

    /**
     * Calls the four-argument overload with delay 0 and leaves repetitions at its default of 1.
     */
    fun playSound(sound: Int, radius: Int = 0) = playSound(sound, 0, radius)

    fun spotanim(id: Int, height: Int = 0, delay: Int = 0) = backing.spotanim(id, height, delay)

    fun spotanim(id: String, height: Int = 0, delay: Int = 0) = backing.spotanim(id, height, delay)

    fun direction(position: Position) = backing.direction(position.backing).toApi()

    fun hasLineOfSightTo(entity: EntityApi<*, *>, size: Int = 1) = backing.hasLineOfSightTo(entity.backing, size)

    fun hasLineOfSightTo(occupiedArea: Long, size: Int = 1) =
        org.syrenor.model.map.Position.hasLineOfSightTo(this.backing, occupiedArea, size)

    fun hasLineOfSightTo(x: Int, y: Int, size: Int, width: Int, height: Int) =
        org.syrenor.model.map.Position.hasLineOfSightTo(this.backing, x, y, size, width, height)

    fun hasLineOfWalkTo(entity: EntityApi<*, *>, size: Int = 1) = backing.hasLineOfWalkTo(entity.backing, size)

    fun hasLineOfWalkTo(occupiedArea: Long, size: Int = 1) =
        org.syrenor.model.map.Position.hasLineOfWalkTo(this.backing, occupiedArea, size)

    fun hasLineOfWalkTo(x: Int, y: Int, size: Int, width: Int, height: Int) =
        org.syrenor.model.map.Position.hasLineOfWalkTo(this.backing, x, y, size, width, height)

    fun findNpc(id: String) = backing.findNpc(id)?.toApi()

    fun findNpc(id: String, radius: Int) = backing.findNpc(id, radius)?.toApi()

    /**
     * findAll builds the whole filtered list first, so filter runs on every NPC in radius before
     * cap 1 trims the list; returns null when none match.
     */
    fun findNpc(radius: Int, filter: (Npc) -> Boolean): Npc? =
        findNpcs(radius, cap = 1, filter).firstOrNull()

    fun findNpc() = backing.findNpc()?.toApi()

    /**
     * Keeps model NPCs whose wrapped id equals id and that lie within radius of this tile, then
     * wraps them and keeps at most cap. Example: radius 10, cap 2 and five matching NPCs gives the
     * first two in the order the model returns them.
     */
    fun findNpcs(id: String, radius: Int = 10, cap: Int = Int.MAX_VALUE) =
        backing.findNpcs { it.toApi().id == id && it.position.isWithinDistance(backing, radius) }
            .map { it.toApi() }
            .take(cap)

    fun findNpcs(radius: Int, cap: Int = Int.MAX_VALUE, filter: (Npc) -> Boolean = { true }) =
        findAll<Npc>(radius) { filter(it) }.take(cap)

    /**
     * Passes radius and cap to the model query and only wraps the result.
     */
    fun findPlayers(radius: Int, cap: Int = Int.MAX_VALUE) =
        backing.findPlayers(radius, cap).map { it.toApi() }

    fun findPlayers(radius: Int, cap: Int = Int.MAX_VALUE, filter: (Player) -> Boolean = { true }) =
        findAll<Player>(radius) { filter(it) }.take(cap)

    /**
     * Inline and reified so the type test on T works at runtime: takes every mob from findAll,
     * keeps those of type T, checks their distance against this position again, then applies
     * processor. The result is an eager list, so every candidate is tested.
     */
    inline fun <reified T : MobApi> findAll(radius: Int, processor: (T) -> Boolean) =
        findAll(radius)
            .filterIsInstance<T>()
            .filter { it.position.toApi().isWithinDistance(this, radius) }
            .filter { processor(it as T) }

    /** Every mob within [radius], wrapped. */
    fun findAll(radius: Int): List<MobApi> = backing.findMobs(radius).map { it.toApi() }

    /**
     * The filter sees wrapped objects; the first model object whose wrapper passes is returned
     * wrapped, or null.
     */
    fun findObject(filter: (MapObject) -> Boolean) =
        backing.findObject { filter(it.toApi()) }?.toApi()

    fun findObjects(radius: Int, shape: ObjectShape? = null) =
        backing.findObjects(radius, shape).map { it.toApi() }

    /**
     * Returns a lazy sequence: the model query and filter run only while it is iterated, and run
     * again on each new iteration, so results show the map at that moment.
     */
    fun findObjects(radius: Int, filter: (MapObject) -> Boolean) =
        sequence {
            for (mapObject in backing.findObjects(radius)) {
                val wrappedObject = mapObject.toApi()

                if (filter(wrappedObject)) {
                    yield(wrappedObject)
                }
            }
        }

    fun findObjects(radius: Int, id: String) =
        backing.findObjects(radius, id).map { it.toApi() }

    fun findObject(shape: ObjectShape? = null) = backing.findObject(shape)?.toApi()

    fun findObject(group: ObjectGroup) = backing.findObject(group)?.toApi()

    fun findObject(id: String) = backing.findObject(id)?.toApi()

    /**
     * y and plane default to 0, so translate(3) passes offsets 3, 0 and 0.
     */
    fun translate(x: Int, y: Int = 0, plane: Int = 0) = backing.translate(x, y, plane).toApi()

    fun translate(direction: Direction, step: Int = 1) = backing.translate(direction.backing, step).toApi()

    fun random(xRadius: Int, yRadius: Int) = backing.randomize(xRadius, yRadius).toApi()

    /**
     * Uses the same radius on both axes.
     */
    fun random(radius: Int) = random(radius, radius)

    /**
     * Picks up to attempts random tiles within radius and returns the first one where
     * canBuild(size, npc) holds and block, if given, does not return false.
     */
    fun randomSafe(
        radius: Int,
        size: Int = 1,
        npc: Boolean = true,
        attempts: Int = 5,
        block: ((Position) -> Boolean)? = null): Position {
        // At least one attempt is needed so result is set before the fallback; attempts 0 throws
        // IllegalStateException.
        check(attempts >= 1)

        var result: Position? = null

        // Tries random tiles until one is buildable and passes the optional block; falls back to the last one.
        for (i in 0 until attempts) {
            result = random(radius)
            // With no block, block?.invoke gives null, and null != false is true, so any buildable
            // tile is accepted.
            if (result.backing.canBuild(size, npc) && block?.invoke(result) != false) {
                return result
            }
        }

        // If every attempt is rejected, this returns the last tile tried even though it failed the
        // checks. Example: attempts 5 and five rejected tiles returns the fifth one.
        check(result != null)
        return result
    }

    /** Jackson reads a value class through its backing type unless told otherwise: this reads the JSON form. */
    class Reader : StdDeserializer<Position>(Position::class.java) {
        /**
         * Reads the whole node and takes x, y and plane as ints. All three fields must be present,
         * because JsonNode.get returns null for a missing one, and asInt reads a non-numeric value
         * as 0.
         */
        override fun deserialize(parser: JsonParser, context: DeserializationContext): Position =
            context.readTree(parser).let { Position(it["x"].asInt(), it["y"].asInt(), it["plane"].asInt()) }
    }
}
