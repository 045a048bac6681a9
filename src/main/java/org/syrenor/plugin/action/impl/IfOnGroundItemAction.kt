package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.player.Player

/** An item used on the ground item [target], of type [targetId]; see [IfOnAction]. */
class IfOnGroundItemAction(player: Player, component: String, origin: String, slot: Int, item: IfActionOPHeldTU.Held, target: GroundItem, targetId: String) :
    IfOnAction<GroundItem>(player, component, origin, slot, item, target, targetId)
