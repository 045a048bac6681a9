package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * [player] came within reach of [npc] to use its [option] (an approach action).
 */
class NpcAPAction(val player: Player, val npc: Npc, val option: String)
