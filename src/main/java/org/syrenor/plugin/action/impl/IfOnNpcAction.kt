package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player

/** An item used on the npc [target], of type [targetId]; see [IfOnAction]. */
class IfOnNpcAction(player: Player, component: String, origin: String, slot: Int, item: IfActionOPHeldTU.Held, target: Npc, targetId: String) :
    IfOnAction<Npc>(player, component, origin, slot, item, target, targetId)
