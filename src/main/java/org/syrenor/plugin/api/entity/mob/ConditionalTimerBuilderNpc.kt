package org.syrenor.plugin.api.entity.mob

import kotlin.jvm.JvmInline

import org.syrenor.model.entity.shared.ConditionalTimer
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.syrenor.model.entity.shared.TimerType
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * Typed to Npc, unlike ConditionalTimerBuilderApi, so build needs no cast.
 */
@JvmInline
value class ConditionalTimerBuilderNpc constructor(
    private val backing: ConditionalTimerBuilder<Npc>
) {

    /** The host builder, for registering it. */
    internal val inner: ConditionalTimerBuilder<Npc> get() = backing

    constructor(name: String, interval: Int, type: TimerType) : this(ConditionalTimerBuilder(name, interval, type))

    /**
     * removeOnFail defaults to false and is passed on unchanged; the lambda receives the Npc as a
     * parameter.
     */
    fun condition(removeOnFail: Boolean = false, resume: (Npc) -> Boolean) {
        backing.condition(removeOnFail) { resume(this) }
    }

    fun execute(execute: (Npc, ConditionalTimer<Npc>) -> Unit) {
        backing.execute { execute(this, it) }
    }

    fun build(mob: Npc): ConditionalTimerApi<Npc> = ConditionalTimerApi(backing.build(mob))
}
