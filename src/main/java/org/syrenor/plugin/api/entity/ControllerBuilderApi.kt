/*
 * Wraps a ControllerBuilder so plugins can declare a controller kind's timers and its queued and
 * looping blocks. Each call passes its arguments straight to the builder, including a null
 * interval.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.game.world.Controller
import org.syrenor.game.world.ControllerBuilder
import org.syrenor.game.world.Entity

@JvmInline
value class ControllerBuilderApi<M : EntityApi<*, *>, B : Entity<*>>(private val backing: ControllerBuilder<B>) {

    fun timer(id: String, interval: Int? = null) {
        backing.timer(id, interval)
    }

    fun timerSource(id: String, interval: Int? = null) {
        backing.timerSource(id, interval)
    }

    fun queue(block: Controller<B>.() -> Unit) {
        backing.queue(block)
    }

    fun queueLoop(block: Controller<B>.(Int) -> Unit) {
        backing.queueLoop(block = block)
    }

    override fun toString(): String = backing.toString()
}
