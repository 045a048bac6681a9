/* Stand-in for the game server: how a controller kind is made: its timers and queued blocks. */
package org.syrenor.game.world

open class ControllerBuilder<B : Entity<*>>(val id: String, val lifetime: Int? = null) {
    /** Timer ids and their intervals; sources are timers that run on the source entity. */
    val timers = LinkedHashMap<String, Int?>()
    val sourceTimers = LinkedHashMap<String, Int?>()
    val queues = mutableListOf<Controller<B>.() -> Unit>()
    val loops = mutableListOf<Controller<B>.(Int) -> Unit>()

    fun timer(id: String, interval: Int?) { timers[id] = interval }
    fun timerSource(id: String, interval: Int?) { sourceTimers[id] = interval }
    fun queue(block: Controller<B>.() -> Unit) { queues += block }
    fun queueLoop(block: Controller<B>.(Int) -> Unit) { loops += block }

    /** A controller of this kind for [source] at [position]. */
    fun build(source: Entity<*>, position: org.syrenor.model.map.Position, lifetime: Int? = this.lifetime) =
        Controller<B>(id, source, position, lifetime)

    override fun toString() = "ControllerBuilder($id)"
}
