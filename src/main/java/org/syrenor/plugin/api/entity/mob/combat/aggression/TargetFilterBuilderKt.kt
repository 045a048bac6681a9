/*
 * Builds a TargetFilter in one call by running the block on a fresh builder whose class comes from
 * reified T.
 */
package org.syrenor.plugin.api.entity.mob.combat.aggression

import org.syrenor.data.toml.spec.TargetFilter
import org.syrenor.model.entity.Mob
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import kotlin.experimental.ExperimentalTypeInference

@OptIn(ExperimentalTypeInference::class)
inline fun <reified T : MobApi, reified B : Mob> select(
    baseChecks: Boolean = true,
    noinline base: Npc.(T) -> Boolean,
    @BuilderInference block: (TargetFilterBuilder<T, B>).() -> Unit,
): TargetFilter<B> {
    // T::class.java gives the class for the builder's instance check.
    val builder = TargetFilterBuilder<T, B>(T::class.java, baseChecks, base)
    builder.also(block)
    return builder.build()
}
