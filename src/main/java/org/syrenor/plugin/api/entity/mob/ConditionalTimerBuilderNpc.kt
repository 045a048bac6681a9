package org.syrenor.plugin.api.entity.mob

import kotlin.jvm.JvmInline

import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.shared.ConditionalTimer
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.syrenor.model.entity.shared.TimerType
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * Built over the host NPC, like ConditionalTimerBuilderApi over its model class, so it can be launched on npcs by name.
 */
@JvmInline
value class ConditionalTimerBuilderNpc constructor(
    private val backing: ConditionalTimerBuilder<NPC>
) {

    /** The host builder, for registering it. */
    internal val inner: ConditionalTimerBuilder<NPC> get() = backing

    constructor(name: String, interval: Int, type: TimerType) : this(ConditionalTimerBuilder(name, interval, type))

    /**
     * removeOnFail defaults to false and is passed on unchanged; the lambda receives the Npc as a
     * parameter.
     */
    fun condition(removeOnFail: Boolean = false, resume: (Npc) -> Boolean) {
        backing.condition(removeOnFail) { resume(Npc(this)) }
    }

    fun execute(execute: (Npc, ConditionalTimer<NPC>) -> Unit) {
        backing.execute { execute(Npc(this), it) }
    }

    fun build(mob: Npc): ConditionalTimerApi<NPC> = ConditionalTimerApi(backing.build(mob.backing))
}
