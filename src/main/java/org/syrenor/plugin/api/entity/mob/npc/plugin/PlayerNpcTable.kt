/*
 * Pairs a player with an npc; the entry type of npc drop tables.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player

data class PlayerNpcTable(
    val player: Player,
    val npc: Npc,
)
