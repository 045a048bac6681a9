/*
 * Wraps an engine Entity for plugins with size and position queries, area sounds in its dynamic
 * map and controller lookup. It also offers line-of-walk tile searches, plus directions and
 * alignment against other entities, objects or positions. toApiEntity wraps a player, npc or game
 * object.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.world.Controller
import org.syrenor.game.world.ControllerBuilder
import org.syrenor.game.world.Entity
import org.syrenor.game.world.EntityRegionHandler
import org.syrenor.game.world.EntitySize
import org.syrenor.game.world.Size
import org.syrenor.game.world.World
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.model.map.Position
import org.syrenor.model.map.dynamic.DynamicMap
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.controller_api

open class EntityApi<P : Position, B : Entity<P>> internal constructor(internal open val backing: B) {

    open val position: Position
        get() = backing.position

    val exists: Boolean
        get() = backing.exists()

    val width: Int
        get() = backing.width

    val length: Int
        get() = backing.length

    /**
     * Entities that are not Size fall back to the medium size; this value is the size passed to
     * line-of-walk checks.
     */
    val size: Int
        get() = (backing as? Size)?.size ?: EntitySize.Medium.size

    val centerPosition: Position
        get() = backing.centerPosition

    val occupiedArea: Long
        get() = backing.occupiedArea()

    /**
     * Only entities that are region handlers can have an instance; for all others this is null.
     */
    val instance: DynamicMap?
        get() = (backing as? EntityRegionHandler)?.instance

    fun playAreaSound(id: Int, delay: Int = 0, radius: Int = 0, repetitions: Int = 0) {
        val area = AreaSoundApi(id, delay, position, radius, repetitions)

        // Without an instance the call throws, so area sounds only play for an entity inside a
        // dynamic map; the sound is placed at the entity's current position.
        instance?.play(area.backing) ?: error("Instance must be set to play an area sound within a dynamic map.")
    }

    /**
     * A call with three ints picks this overload, since it needs no defaults, so the third
     * argument is repetitions, not radius.
     */
    fun playAreaSound(id: Int, delay: Int = 0, repetitions: Int = 0) = playAreaSound(id, delay, 0, repetitions)

    fun playAreaSoundEffect(id: Int, radius: Int = 0, delay: Int = 0, repetitions: Int = 0) {
        playAreaSound(id, delay, radius, repetitions)
    }

    /*
     * Controllers
     */

    @Suppress("UNCHECKED_CAST")
    fun launchController(id: String, lifetime: Int? = null, position: Position): Controller<B> = (controllers[id] as ControllerBuilder<B>? ?: error("No controller $id"))
        .let { it.build(backing, position, lifetime ?: it.lifetime).apply { start() } }
    /**
     * Scans every world controller for one whose source is this very backing entity, compared by
     * identity, and whose id matches; the first match wins, null if none.
     */
    @Suppress("UNCHECKED_CAST")
    fun findController(id: String): Controller<B>? = World.controllers.firstOrNull { it.source === backing && it.id == id } as Controller<B>?

    /*
     * Tile finding
     */

    /** Every tile within [radius] that this entity has a line of walk to, without its own tiles if [excludeUnderneath]. */
    fun findAllLineOfWalk(radius: Int, excludeUnderneath: Boolean = false): Set<Position> {
        // The square spans radius tiles each way, so radius 1 checks 9 tiles including the origin.
        // With excludeUnderneath, offsets within width and length are dropped, so a 2 by 2 entity
        // skips (0,0) to (1,1).
        val from = position
        return (-radius..radius).flatMap { dx -> (-radius..radius).map { dy -> from.translate(dx, dy) } }
            .filter { !excludeUnderneath || it.x - from.x !in 0 until width || it.y - from.y !in 0 until length }
            .filter { RouteFinder.hasLineOfWalk(from.x, from.y, it.x, it.y, from.height, size) }
            .toSet()
    }

    /** One of those tiles, at random; the entity's own tile when there is none. */
    fun findLineOfWalk(radius: Int, excludeUnderneath: Boolean = false): Position =
        findAllLineOfWalk(radius, excludeUnderneath).randomOrNull() ?: position

    /** Whether the entity stands inside the map area named [key]. */
    fun inArea(key: String): Boolean = Plugin.areas[key]?.contains(position) == true

    /*
     * Directions
     */

    fun direction(entity: EntityApi<*, *>): Direction = backing.getDirection(entity.backing).toApi()

    /**
     * The northSouth lambda is evaluated on the object itself, passed alongside its definition,
     * position, shape and orientation to the engine lookup.
     */
    fun direction(obj: MapObject, northSouth: (MapObject.() -> Boolean)): Direction {
        return backing.getDirection(obj.def, obj.position, obj.shape, obj.orientation) { obj.northSouth() }.toApi()
    }

    fun direction(position: Position, center: Boolean = false) = backing.getDirection(position, center).toApi()

    /*
     * Misc
     */

    fun alignTo(alignTo: EntityApi<*, *>, direction: Direction, offset: Int = 0, center: Boolean = false): Position =
        backing.alignTo(alignTo.backing, direction.backing, offset, center)

    operator fun contains(entity: EntityApi<*, *>) = backing.contains(entity.backing)
    open operator fun contains(key: String) = backing.contains(key)
}

/** The controller kinds the plugins registered, by id. */
private val controllers by lazy { TomlGrouping.create(controller_api.value, ControllerBuilder::class.java) }

/**
 * Dispatches on the concrete engine type to the matching toApi; any other entity kind throws.
 */
fun Entity<*>.toApiEntity(): EntityApi<*, *> = when (this) {
    is Player -> toApi()
    is NPC -> toApi()
    is GameObject -> toApi()

    else -> error("Unsupported entity type for API: $this")
}
