/* Stand-in for the game server: how a controller kind is made: its timers and queued blocks. */
package org.syrenor.game.world

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.shared.ConditionalTimerBuilder

open class ControllerBuilder<B : Entity<*>>(val id: String, val lifetime: Int? = null, val kind: Class<*> = Entity::class.java) : TomlGroupEntry<ControllerBuilder<B>>(id) {
    /** Timer ids and their intervals; sources are timers that run on the source entity. */
    val timers = LinkedHashMap<String, Int?>()
    val sourceTimers = LinkedHashMap<String, Int?>()
    val queues = mutableListOf<Controller<B>.() -> Unit>()
    val loops = mutableListOf<Controller<B>.(Int) -> Unit>()

    fun timer(id: String, interval: Int?) { timers[id] = interval }
    fun timerSource(id: String, interval: Int?) { sourceTimers[id] = interval }
    fun queue(block: Controller<B>.() -> Unit) { queues += block }
    fun queueLoop(block: Controller<B>.(Int) -> Unit) { loops += block }

    /** A controller of this kind for [source] at [position]: its blocks queued, its timers launched. */
    fun build(source: Entity<*>, position: org.syrenor.model.map.Position, lifetime: Int? = this.lifetime) =
        Controller<B>(id, source, position, lifetime).apply {
            kind = this@ControllerBuilder.kind
            queues.forEach { block -> queue(0) { block() } }
            loops.forEach { block -> queueLoop(0) { block(it) } }
            this@ControllerBuilder.timers.forEach { (id, interval) -> timers.launchSoftTimer(timer(id).build(this), interval, true) }
            sourceTimers.forEach { (id, interval) -> (source as Mob).timers().launchSoftTimer(timer(id).build(source), interval, true) }
        }

    /** The timers the plugins registered, by name. */
    @Suppress("UNCHECKED_CAST")
    private fun timer(id: String) = (TomlGrouping.create("timer_api", Any::class.java)[id] ?: error("No timer $id")) as ConditionalTimerBuilder<Any>

    override fun toString() = "ControllerBuilder($id)"
}
