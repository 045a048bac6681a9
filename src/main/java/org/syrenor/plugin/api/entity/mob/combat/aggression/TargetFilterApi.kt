/*
 * Lets an Npc search for mobs through a host target filter and hand each result, as its API type,
 * to a block; take runs collect, then the block.
 */
package org.syrenor.plugin.api.entity.mob.combat.aggression

import org.syrenor.data.toml.spec.TargetFilter
import org.syrenor.model.entity.Mob
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.toApi

/** Performs a filter and executor on mobs of the specified [Mob] type. */
class TargetFilterApi<T : MobApi, B : Mob> internal constructor(internal val backing: TargetFilter<B>) {

    @Suppress("UNCHECKED_CAST")
    internal fun collect(npc: Npc, radius: Int, cap: Int): Collection<T> {
        // The found mobs are converted to API form and cast to T.
        return backing.find(npc.backing, radius, cap).map { it.toApi() as T }
    }

    fun take(npc: Npc, radius: Int, cap: Int, block: (T) -> Unit) {
        collect(npc, radius, cap).forEach(block)
    }
}
