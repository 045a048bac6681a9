package org.syrenor.plugin.api.entity.obj

import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.obj.ObjectGroup
import org.syrenor.game.obj.ObjectShape
import org.syrenor.model.map.Position
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.api.entity.AttributableApi
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * An interface to exposed [GameObject]s used within the API.
 */
class MapObject(backing: GameObject) : EntityApi<Position, GameObject>(backing), AttributableApi {
    
    constructor(id: String, position: Position, shape: ObjectShape, orientation: Int) : this(TODO())
    
    constructor(id: Int, position: Position, shape: Int, orientation: Int) : this(TODO())
    
    /**
     * Lazily loaded lookups shared by all map objects.
     */
    companion object {
        // lazy uses synchronized initialization by default, so each lookup is built once on first
        // access and then shared by every map object.
        private val rscm: Map<Int, String> by lazy { TODO() }
        private val animations: TomlGrouping<*> by lazy { TODO() }
        private val attributeSpecs: TomlGrouping<*> by lazy { TODO() }
        private val attributeObjHookSpec: TomlGrouping<*> by lazy { TODO() }
    }
    
    /**
     * The novel id for this object
     */
    var id: String
        get() = TODO()
        set(value) {
            TODO()
        }
    
    /**
     * The original id of this object.
     */
    val original: String
        get() = TODO()
    
    /**
     * The definition attached to the backing object. Strictly read-only.
     * Contains name, examine, etc.
     */
    val def: ObjectDefBase
        get() = TODO()
    
    /**
     * Currently no-op, maps to [def]
     */
    fun getMulti(player: Player): ObjectDefBase = def
    
    /**
     * The position within the world that this object exists.
     */
    override var position: Position
        get() = TODO()
        set(value) {
            TODO()
        }
    
    /**
     * The orientation of the object, in [Direction] format, as an int.
     */
    val orientation: Int
        get() = TODO()
    
    /**
     * The visual shape of the object.
     */
    val shape: ObjectShape
        get() = TODO()
    
    /**
     * The classification of how this object exists and is spawned in the world.
     */
    val group: ObjectGroup
        get() = TODO()
    
    /**
     * If this object's id/state has been manually altered.
     */
    val isManual: Boolean
        get() = TODO()
    
    /**
     * Expends the current stage, and entirely removes if there's more than one stage.
     */
    fun remove(): Unit = TODO()
    
    /**
     * Spawns the underlying [GameObject] added to the world.
     * This also spawns the object natively.
     */
    fun spawn(): MapObject = TODO()
    
    /**
     * Swaps this object's id to [next] for the given [duration].
     */
    fun startTimedId(next: String, duration: Int): Unit = TODO()
    
    /**
     * Easy interface/wrapper to public object animation
     */
    fun playAnimation(id: String, delay: Int = 0): Unit? = TODO()
    
    fun playAnimation(id: Int, delay: Int = 0): Unit? = TODO()
    
    /**
     * The cast to Any rejects null, so a null value cannot be stored and throws here instead of
     * being put in attr.
     */
    /** The attributes kept on the backing object, so every wrapper of it sees them. */
    private val attr get() = backing.attr

    override fun <T> set(id: String, any: T) {
        attr[id] = any as Any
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
