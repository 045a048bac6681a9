package org.syrenor.plugin.api.entity.obj

import org.syrenor.Apollo
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec
import org.syrenor.game.obj.ObjectGroup
import org.syrenor.game.obj.ObjectShape
import org.syrenor.model.map.Position
import org.syrenor.game.world.model.Animation
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.data.AttrObjHookSpec
import org.syrenor.plugin.api.entity.AttributableApi
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.objectId
import org.syrenor.process.event.Event

/**
 * An interface to exposed [GameObject]s used within the API.
 */
class MapObject(backing: GameObject) : EntityApi<Position, GameObject>(backing), AttributableApi {
    
    constructor(id: String, position: Position, shape: ObjectShape, orientation: Int) : this(
        GameObject(id.objectId, position).also {
            it.shape = shape
            it.orientation = orientation
        },
    )
    
    constructor(id: Int, position: Position, shape: Int, orientation: Int) : this(
        GameObject(id, position).also {
            it.shape = ObjectShape.entries[shape]
            it.orientation = orientation
        },
    )
    
    /**
     * Lazily loaded lookups shared by all map objects.
     */
    companion object {
        // lazy uses synchronized initialization by default, so each lookup is built once on first
        // access and then shared by every map object.
        private val rscm: Map<Int, String> by lazy { objectNames }
        private val animations: TomlGrouping<AnimationSpec> by lazy { Plugin.anims }
        private val attributeSpecs: TomlGrouping<*> by lazy { TODO() }
        private val attributeObjHookSpec: TomlGrouping<AttrObjHookSpec> by lazy { TomlGrouping.create("attrObjHooks", AttrObjHookSpec::class.java) }
    }
    
    /**
     * The novel id for this object
     */
    var id: String
        get() = rscm[backing.id] ?: backing.id.toString()
        set(value) {
            backing.id = value.objectId
        }
    
    /**
     * The original id of this object.
     */
    val original: String
        get() = rscm[backing.original] ?: backing.original.toString()
    
    /**
     * The definition attached to the backing object. Strictly read-only.
     * Contains name, examine, etc.
     */
    val def: ObjectDefBase
        get() = backing.definition
    
    /**
     * Currently no-op, maps to [def]
     */
    fun getMulti(player: Player): ObjectDefBase = def
    
    /**
     * The position within the world that this object exists.
     */
    override var position: Position
        get() = backing.position
        set(value) {
            backing.position = value
        }
    
    /**
     * The orientation of the object, in [Direction] format, as an int.
     */
    val orientation: Int
        get() = backing.orientation
    
    /**
     * The visual shape of the object.
     */
    val shape: ObjectShape
        get() = backing.shape
    
    /**
     * The classification of how this object exists and is spawned in the world.
     */
    val group: ObjectGroup
        get() = backing.group
    
    /**
     * If this object's id/state has been manually altered.
     */
    val isManual: Boolean
        get() = backing.id != backing.original
    
    /**
     * Takes the object out of the world.
     */
    fun remove() {
        Apollo.world.removeObject(backing)
    }
    
    /**
     * Spawns the underlying [GameObject] added to the world.
     * This also spawns the object natively. With a [lifespan], it is removed again once that many
     * ticks have passed.
     */
    fun spawn(): MapObject {
        Apollo.world.addObject(backing)
        val ticks = lifespan
        if (ticks > 0) Event { delay(ticks); remove() }.submit()
        return this
    }
    
    /**
     * Swaps this object's id to [next] for the given [duration].
     */
    fun startTimedId(next: String, duration: Int) {
        val current = backing.id
        id = next
        Event { delay(duration); backing.id = current }.submit()
    }
    
    /**
     * Easy interface/wrapper to public object animation
     */
    fun playAnimation(id: String, delay: Int = 0): Unit? = animations[id]?.let { playAnimation(it.id, delay) }
    
    fun playAnimation(id: Int, delay: Int = 0): Unit? = backing.animate(Animation(id, delay))
    
    /** The attributes kept on the backing object, so every wrapper of it sees them. */
    private val attr get() = backing.attr

    /**
     * The cast to Any rejects null, so a null value cannot be stored and throws here instead of
     * being put in attr.
     */
    override fun <T> set(id: String, any: T) {
        val old = attr[id]
        attr[id] = any as Any
        // Then the hooks on id run, with the old value (null on a first set) and the new one.
        attributeObjHookSpec[id]?.invoke(this, old, any)
    }
    
    /**
     * The cast is unchecked under erasure, so a value of the wrong type is not caught here and
     * only fails where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(id: String): T = attr[id] as T
    
    /**
     * The default is used only when the value of attr.getOrDefault is o; a stored value of another
     * type still passes through unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrDefault(id: String, o: T): T = attr.getOrDefault(id, o) as T
}
