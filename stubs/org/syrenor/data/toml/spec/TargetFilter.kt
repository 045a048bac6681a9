/*
 * Stand-in for the game server: how an aggressive npc picks its targets of type [B].
 */
package org.syrenor.data.toml.spec

import org.syrenor.game.world.World
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC

class TargetFilter<B : Mob>(
    val ignoreTolerance: Boolean,
    val ignoreHighCombatPlayers: Boolean,
    val requireLos: Boolean,
    val requireLow: Boolean,
    val base: NPC.(Mob) -> Boolean,
    val filters: MutableList<NPC.(Mob) -> Boolean>,
    val filtersNot: MutableList<NPC.(Mob) -> Boolean>,
) {
    /** Up to [cap] other mobs within [radius] of [npc], nearest first, that pass the base check and then every predicate. */
    @Suppress("UNCHECKED_CAST")
    fun find(npc: NPC, radius: Int, cap: Int): List<B> = (World.players + World.npcs)
        .filter { it !== npc && it.position.isWithinDistance(npc.position, radius) && npc.base(it) && (filters + filtersNot).all { f -> npc.f(it) } }
        .sortedBy { it.position.getChebyshevDistance(npc.position) }.take(cap) as List<B>
}
