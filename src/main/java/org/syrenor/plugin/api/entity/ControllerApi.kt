/*
 * Wraps a Controller so plugins can read the players, npcs, position and source entity it holds,
 * converting each to its api wrapper on every read. Plugins can also keep attributes on it and
 * schedule work through its queue and delay calls. The toApi extension at the end wraps any
 * controller by casting its entity type to Entity<*>.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.game.world.Controller
import org.syrenor.game.world.Entity
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.mob.npc.Npc as NpcApi
import org.syrenor.plugin.api.entity.mob.player.Player as PlayerApi
import org.syrenor.plugin.api.toApi

@JvmInline
value class ControllerApi<M : EntityApi<*, *>, B : Entity<*>>(internal val backing: Controller<B>) : GameIndexableApi {

    val players: List<PlayerApi>
        get() = backing.players.map { it.toApi() }

    val npcs: List<NpcApi>
        get() = backing.npcs.map { it.toApi() }

    val location: Position
        get() = backing.position

    /**
     * The source goes through toApiEntity, which throws for any entity that is not a player, npc
     * or game object.
     */
    val source: EntityApi<*, *>
        get() = backing.source.toApiEntity()

    fun findAll(radius: Int, processor: (B) -> Unit) {
        backing.findAll(radius, processor)
    }

    override fun <T> set(id: String, value: T) {
        backing.setAttribute(id, value)
    }

    override fun <T> get(id: String): T = backing.getAttribute(id)

    override fun <T> getOrDefault(id: String, o: T): T = backing.getAttributeOrDefault(id, o)

    fun queue(delay: Int = 0, block: () -> Unit) {
        backing.queue(delay, block)
    }

    fun queueLoop(delay: Int = 0, block: (Int) -> Unit) {
        backing.queueLoop(delay) { counter -> block(counter) }
    }

    fun delay(duration: Int) {
        backing.delay(duration)
    }

    fun delay() {
        backing.delay()
    }

    fun remove() {
        backing.remove()
    }

    override fun toString(): String = backing.toString()
}

@Suppress("UNCHECKED_CAST")
fun Controller<*>.toApi(): ControllerApi<*, *> = ControllerApi<EntityApi<*, *>, Entity<*>>(this as Controller<Entity<*>>)
