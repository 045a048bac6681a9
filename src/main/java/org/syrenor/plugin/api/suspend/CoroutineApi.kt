package org.syrenor.plugin.api.suspend

import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.process.event.Event

/**
 * As an inline value class it wraps only the event, which stays private to callers.
 */
@JvmInline
value class CoroutineApi(private val backingEvent: Event) {

    fun delay(ticks: Int) {
        TODO()
    }

    fun delay(predicate: () -> Boolean) {
        TODO()
    }

    fun delay(ticks: Int, predicate: () -> Boolean) {
        TODO()
    }

}

fun Event.toApi(): CoroutineApi {
    TODO()
}

fun Event.toMobApi(mob: MobApi): CoroutineMobApi {
    TODO()
}
