/*
 * Stand-in for the game server: a task run by the world, possibly over several ticks. A submitted
 * task runs at once on a thread of its own, up to its first delay; each tick then lets the tasks
 * whose delay is over go on, one at a time, while the world waits for them.
 */
package org.syrenor.process.event

import java.util.concurrent.SynchronousQueue

open class Event(private val body: Event.() -> Unit = {}) {
    private var ticks = 0
    private val wake = SynchronousQueue<Unit>()
    private val back = SynchronousQueue<Any>()

    /** Starts the task: it runs now up to its first delay, then on the world's ticks. */
    fun submit() = apply {
        running += this
        Thread {
            wake.take()
            val failure = runCatching { body() }.exceptionOrNull()
            running -= this
            back.put(failure ?: Unit)
        }.apply { isDaemon = true }.start()
        resume()
    }

    /** Called by the task: it waits [ticks] ticks (at least one) while the world goes on. */
    fun delay(ticks: Int = 1) {
        this.ticks = ticks
        back.put(Unit)
        wake.take()
    }

    /** Lets the task run until it waits again or ends; rethrows what ended it. */
    private fun resume() {
        wake.put(Unit)
        (back.take() as? Throwable)?.let { throw it }
    }

    companion object {
        private val running = mutableListOf<Event>()

        /** One tick of the world: the tasks whose delay is over go on. */
        fun tick() = running.toList().forEach { if (--it.ticks <= 0) it.resume() }
    }
}
