package org.syrenor.plugin.api.entity.mob.npc.plugin

import kotlin.reflect.KClass

import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * Builds the targets of an [NpcAttackScript].
 */
class NpcAttackTargetSelector<T: MobApi> internal constructor(private val clazz: KClass<T>) {

    /**
     * The targets lookup function.
     */
    internal var targetsProvider: Npc.(T) -> Collection<T> = { listOf() }

    /**
     * Sets up a script targets finder.
     *
     * @param block The code to execute to find targets.
     */
    fun find(block: Npc.(T) -> Collection<T>) {
        // Replaces any earlier finder. Until one is set, lookups return an empty list.
        targetsProvider = block
    }

    /**
     * Sets up a script targets finder.
     *
     * @param cap How many targets to return.
     * @param npcTargetSelector How targets are selected.
     */
    fun find(cap: Int = 1, npcTargetSelector: NpcTargetSelector) {
        find {
            when(npcTargetSelector) {
                NpcTargetSelector.aggressive -> {
                    // The cap applies before filtering to clazz, so fewer than cap targets of type
                    // T can remain. A null result becomes an empty list.
                    findAggression<MobApi>(this, cap)?.filterIsInstance(clazz.java) ?: listOf()
                }
                NpcTargetSelector.random -> throw IllegalArgumentException()
            }
        }
    }

    enum class NpcTargetSelector {
        aggressive, random
    }

    companion object {

        /**
         * Finds up to [cap] targets for an aggressive NPC.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : MobApi> findAggression(npc: Npc, cap: Int = 1): Collection<T>? {
            // The mobs within the npc's aggression range, itself left out.
            return Position(npc.position).findAll<MobApi>(npc.getSpec()?.aggressionRange ?: 0) { it.backing !== npc.backing }.take(cap) as Collection<T>
        }

    }

}
