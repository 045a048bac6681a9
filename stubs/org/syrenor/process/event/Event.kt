/*
 * Stand-in for the game server: a task run by the world, possibly over several ticks. A submitted
 * task runs at once on a strand of its own, up to its first delay; each tick then lets the tasks
 * whose delay is over go on, one at a time, while the world waits for them. A dialogue in a task
 * holds it until the player answers.
 */
package org.syrenor.process.event

import java.util.concurrent.SynchronousQueue
import org.syrenor.Strand

open class Event(private val body: Event.() -> Unit = {}) {
    private var ticks = 0
    private val wake = SynchronousQueue<Unit>()
    private val strand = Strand { try { body() } finally { running -= this } }

    /** Starts the task: it runs now up to its first delay, then on the world's ticks. */
    fun submit() = apply {
        running += this
        strand.resume(strand::start)
    }

    /** Called by the task: it waits [ticks] ticks (at least one) while the world goes on. */
    fun delay(ticks: Int = 1) {
        this.ticks = ticks
        strand.pause()
        wake.take()
    }

    companion object {
        private val running = mutableListOf<Event>()

        /** One tick of the world: the tasks whose delay is over go on; one held by a dialogue waits on. */
        fun tick() = running.toList().forEach {
            if (--it.ticks <= 0) {
                it.ticks = Int.MAX_VALUE
                it.strand.resume { it.wake.put(Unit) }
            }
        }
    }
}
