/*
 * Collects targeting options for an Npc and turns them into a host TargetFilter. Each option and
 * filter method records a setting and returns the builder for chaining; build hands over the
 * flags, both predicate lists and a type check that also runs base when baseChecks is true.
 */
package org.syrenor.plugin.api.entity.mob.combat.aggression

import org.syrenor.data.toml.spec.TargetFilter
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.toApi

class TargetFilterBuilder<T : MobApi, B : Mob>(
    clazz: Class<T>,
    baseChecks: Boolean,
    val base: Npc.(T) -> Boolean
) {
    private val clazz = clazz
    private val baseChecks = baseChecks

    private var ignoreTolerance = false
    private var ignoreHighCombatPlayers = false
    private var requireLos = false
    private var requireLow = false
    private val filterPredicates = mutableListOf<NPC.(Mob) -> Boolean>()
    private val filterNotPredicates = mutableListOf<NPC.(Mob) -> Boolean>()

    fun lineOfSightRequired(): TargetFilterBuilder<T, B> {
        requireLos = true
        return this
    }

    fun lineOfWalkRequired(): TargetFilterBuilder<T, B> {
        requireLow = true
        return this
    }

    fun ignoreHighCombatPlayers(): TargetFilterBuilder<T, B> {
        ignoreHighCombatPlayers = true
        return this
    }

    fun ignoreTolerance(): TargetFilterBuilder<T, B> {
        ignoreTolerance = true
        return this
    }

    fun filter(predicate: Npc.(T) -> Boolean): TargetFilterBuilder<T, B> {
        // Wraps the API predicate so the host can call it with raw NPC and Mob values.
        filterPredicates.add { predicate(Npc(this), it.toApi() as T) }
        return this
    }

    fun filterNot(notPredicate: Npc.(T) -> Boolean): TargetFilterBuilder<T, B> {
        // Stored negated, so an entry is true where the given predicate is false.
        filterNotPredicates.add { !notPredicate(Npc(this), it.toApi() as T) }
        return this
    }

    fun build(): TargetFilter<B> {
        // The type check runs first, so base only sees instances of clazz; with baseChecks false,
        // any instance passes.
        return TargetFilter(
            ignoreTolerance,
            ignoreHighCombatPlayers,
            requireLos,
            requireLow,
            { it.toApi().let { mob -> clazz.isInstance(mob) && (!baseChecks || base(Npc(this), mob as T)) } },
            filterPredicates,
            filterNotPredicates
        )
    }

}
