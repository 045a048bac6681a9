package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.player.Player

/** An item used on the player [target]; see [IfOnAction]. */
class IfOnPlayerAction(player: Player, component: String, origin: String, slot: Int, item: IfActionOPHeldTU.Held, target: Player) :
    IfOnAction<Player>(player, component, origin, slot, item, target, null)
