package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * [player] clicked [option] on [npc]; the handler brings the player within reach (an approach action).
 */
class NpcAPAction(val player: Player, val npc: Npc, val option: String)
