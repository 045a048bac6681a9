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
        TODO()
    }

    fun delayWhile(predicate: () -> Boolean): Int{
        TODO()
    }

    fun delayWhile(timeout: Int, predicate: () -> Boolean): Int {
        TODO()
    }

    fun delayUntil(predicate: () -> Boolean): Int {
        TODO()
    }

    fun delayUntil(timeout: Int, predicate: () -> Boolean): Int {
        TODO()
    }

}
