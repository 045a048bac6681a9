/*
 * Lets plugin code configure and launch a host conditional timer with callbacks that take the
 * entity as a plain parameter. condition and execute adapt those callbacks to the host builder,
 * and build launches the timer for a mob and wraps it.
 */
package org.syrenor.plugin.api.entity.mob

import kotlin.jvm.JvmInline

import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.shared.ConditionalTimer
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.syrenor.model.entity.shared.TimerType
import org.syrenor.plugin.api.entity.GameIndexableApi
import org.syrenor.plugin.api.entity.backing

@JvmInline
value class ConditionalTimerBuilderApi<T : GameIndexableApi, A : GameIndexable> constructor(
    private val backing: ConditionalTimerBuilder<A>
) {

    /** The host builder, for registering it. */
    internal val inner: ConditionalTimerBuilder<A> get() = backing

    constructor(name: String, interval: Int, type: TimerType) : this(ConditionalTimerBuilder(name, interval, type))

    fun condition(resume: (A) -> Boolean) {
        // The host lambda's receiver is the entity, passed on as the first argument.
        backing.condition { resume(this) }
    }

    fun execute(execute: (A, ConditionalTimer<A>) -> Unit) {
        backing.execute { execute(this, it) }
    }

    /**
     * The cast of mob.backing to A is unchecked because T and A are not tied together by the type
     * parameters.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(mob: T): ConditionalTimerApi<A> = ConditionalTimerApi(backing.build(mob.backing as A))
}
