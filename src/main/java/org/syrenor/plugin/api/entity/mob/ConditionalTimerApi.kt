package org.syrenor.plugin.api.entity.mob

import kotlin.jvm.JvmInline

import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.shared.ConditionalTimer

/**
 * Inline value class, so wrapping a timer adds no separate object where the compiler can unbox it.
 */
@JvmInline
value class ConditionalTimerApi<A>(private val timer: ConditionalTimer<A>) {
    val interval: Int get() = timer.interval

    /**
     * Cancels the timer.
     */
    fun cancel(): Unit = timer.cancel()

    /**
     * Relaunches the timer.
     * @param interval The new timer interval.
     */
    fun relaunch(interval: Int = this.interval): Unit = timer.relaunch(interval)
}
