package org.syrenor.plugin.api.entity.mob.combat.aggression

import org.syrenor.data.toml.spec.AggressionScript
import org.syrenor.model.entity.Mob
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc

/** Builds a custom function to handle [Npc] aggression for a specific targeting criteria. */
class AggressionScriptBuilder<M : MobApi, B : Mob> internal constructor(val name: String) {

    internal var selector: (TargetFilterBuilder<M, B>.() -> Unit)? = null
    internal var executor: (Npc.(TargetFilterApi<out M, B>) -> Unit)? = null
    internal var base: (Npc.(M) -> Boolean)? = null
    internal var baseChecks: Boolean = false
    /** The class of the mobs the script targets, set by the plugin that builds it. */
    internal var clazz: Class<out MobApi> = MobApi::class.java

    fun select(selector: (TargetFilterBuilder<M, B>.() -> Unit)) {
        this.selector = selector
    }

    fun execute(executor: Npc.(TargetFilterApi<out M, B>) -> Unit) {
        this.executor = executor
    }

    fun baseChecks(basicChecks: Boolean) {
        this.baseChecks = basicChecks
    }

    fun base(base: Npc.(M) -> Boolean) {
        this.base = base
    }

    /**
     * The casts reinterpret the lambdas stored with M and B as T and L; generics are erased at
     * runtime, so a mismatch is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : MobApi, L : Mob> build(): AggressionScript {
        // Used when no custom base predicate was supplied.
        val base: Npc.(MobApi) -> Boolean = { !it.combat.dead && it.combat.canBeAttacked(this) }
        // The class set for the script is passed, because T is not reified in this method.
        val builder = TargetFilterBuilder<T, L>(
            clazz as Class<T>,
            baseChecks,
            (this.base ?: base) as Npc.(T) -> Boolean
        )
        // With no selector, the builder keeps its defaults: no flags set and no predicates.
        builder.also { (this.selector as (TargetFilterBuilder<T, L>.() -> Unit)?)?.invoke(it) }

        val selector = builder.build()
        val executor = executor as (Npc.(TargetFilterApi<T, L>) -> Unit)?
        return AggressionScript(name) { executor?.invoke(Npc(it), TargetFilterApi(selector)) }
    }
}
