/*
 * Stand-in for the game server: how an aggressive npc picks its targets of type [B].
 */
package org.syrenor.data.toml.spec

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
)
