/* Stand-in for the game server: a running controller, attached to an entity at a tile for a while. */
package org.syrenor.game.world

import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.entity.shared.TimerMap
import org.syrenor.model.map.Position

open class Controller<B : Entity<*>>(val id: String, val source: Entity<*>, var position: Position, var lifetime: Int?) : GameIndexable {
    val players = mutableListOf<Player>()
    val npcs = mutableListOf<NPC>()
    /** The class of the entities [findAll] finds (its builder's). */
    var kind: Class<*> = Entity::class.java
    val attributes = HashMap<String, Any?>()
    /** Queued blocks: ticks left, ticks between runs of a loop (null for once), runs so far, block. */
    class Queued(var ticks: Int, val every: Int?, var runs: Int, val block: (Int) -> Unit)
    val queued = mutableListOf<Queued>()
    val timers = TimerMap()
    var delayed = 0
    var removed = false

    init {
        if (source is Player) players += source
        if (source is NPC) npcs += source
    }

    /** Each entity of its kind in the world within [radius] of its tile. */
    @Suppress("UNCHECKED_CAST")
    fun findAll(radius: Int, processor: (B) -> Unit) =
        (World.players + World.npcs + World.objects).filter { kind.isInstance(it) && it.position.isWithinDistance(position, radius) }.forEach { processor(it as B) }

    fun setAttribute(id: String, value: Any?) { attributes[id] = value }
    @Suppress("UNCHECKED_CAST")
    fun <T> getAttribute(id: String): T = attributes[id] as T
    @Suppress("UNCHECKED_CAST")
    fun <T> getAttributeOrDefault(id: String, default: T): T = attributes.getOrDefault(id, default) as T

    fun queue(delay: Int, block: () -> Unit) { queued += Queued(delay, null, 0) { block() } }
    fun queueLoop(delay: Int, block: (Int) -> Unit) { queued += Queued(delay, maxOf(delay, 1), 0, block) }
    fun delay(ticks: Int = 1) { delayed = ticks }
    fun start() { World.controllers += this }
    fun remove() { removed = true; World.controllers -= this }

    /** One tick: its timers, then (unless delayed) the queued blocks due; it ends when its lifetime runs out. */
    fun tick() {
        timers.tick()
        if (delayed > 0) delayed--
        else queued.toList().filter { --it.ticks <= 0 }.forEach {
            if (removed || delayed > 0) return@forEach
            if (it.every == null) queued -= it else it.ticks = it.every
            it.block(it.runs++)
        }
        lifetime = lifetime?.minus(1)?.also { if (it <= 0) remove() }
    }

    override fun toString() = "Controller($id at $position)"
}
