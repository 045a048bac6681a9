/* Stand-in for the game server: a running controller, attached to an entity at a tile for a while. */
package org.syrenor.game.world

import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.Position

open class Controller<B : Entity<*>>(val id: String, val source: Entity<*>, var position: Position, var lifetime: Int?) : GameIndexable {
    val players = mutableListOf<Player>()
    val npcs = mutableListOf<NPC>()
    /** Entities under this controller, found by [findAll]. */
    val entities = mutableListOf<B>()
    val attributes = HashMap<String, Any?>()
    /** Queued blocks: ticks left, block. */
    val queued = mutableListOf<Pair<Int, () -> Unit>>()
    var delayed = 0
    var removed = false

    fun findAll(radius: Int, processor: (B) -> Unit) =
        entities.filter { it.position.isWithinDistance(position, radius) }.forEach(processor)

    fun setAttribute(id: String, value: Any?) { attributes[id] = value }
    @Suppress("UNCHECKED_CAST")
    fun <T> getAttribute(id: String): T = attributes[id] as T
    @Suppress("UNCHECKED_CAST")
    fun <T> getAttributeOrDefault(id: String, default: T): T = attributes.getOrDefault(id, default) as T

    fun queue(delay: Int, block: () -> Unit) { queued += delay to block }
    fun queueLoop(delay: Int, block: (Int) -> Unit) { var n = 0; queued += delay to { block(n++) } }
    fun delay(ticks: Int = 1) { delayed = ticks }
    fun remove() { removed = true }

    override fun toString() = "Controller($id at $position)"
}
