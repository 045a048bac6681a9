package org.syrenor.plugin.api.suspend

import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.process.event.Event

/**
 * The internal constructor limits creation to this module; the class is open so mob-specific
 * subtypes can extend it.
 */
open class CoroutineEntityApi<E : EntityApi<*, *>> internal constructor(
    protected val entity: E,
    internal val backingEvent: Event
) {

    fun delay(ticks: Int){
        backingEvent.delay(ticks)
    }

    /** Waits a tick at a time while [predicate] holds; returns the ticks waited. */
    fun delayWhile(predicate: () -> Boolean): Int{
        return delayWhile(Int.MAX_VALUE, predicate)
    }

    /** As above, for at most [timeout] ticks. */
    fun delayWhile(timeout: Int, predicate: () -> Boolean): Int {
        var ticks = 0
        while (ticks < timeout && predicate()) {
            backingEvent.delay(1)
            ticks++
        }
        return ticks
    }

    fun delayUntil(predicate: () -> Boolean): Int {
        return delayWhile { !predicate() }
    }

    fun delayUntil(timeout: Int, predicate: () -> Boolean): Int {
        return delayWhile(timeout) { !predicate() }
    }

}
