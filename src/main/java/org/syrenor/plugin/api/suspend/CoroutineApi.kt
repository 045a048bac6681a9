package org.syrenor.plugin.api.suspend

import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.process.event.Event

/**
 * As an inline value class it wraps only the event, which stays private to callers.
 */
@JvmInline
value class CoroutineApi(private val backingEvent: Event) {

    fun delay(ticks: Int) {
        backingEvent.delay(ticks)
    }

    /** Waits, a tick at a time, until [predicate] holds. */
    fun delay(predicate: () -> Boolean) {
        while (!predicate()) backingEvent.delay(1)
    }

    /** As above, for at most [ticks] ticks. */
    fun delay(ticks: Int, predicate: () -> Boolean) {
        repeat(ticks) { if (predicate()) return; backingEvent.delay(1) }
    }

}

fun Event.toApi(): CoroutineApi {
    return CoroutineApi(this)
}

fun Event.toMobApi(mob: MobApi): CoroutineMobApi {
    return CoroutineMobApi(mob, this)
}
