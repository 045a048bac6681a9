package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.entity.mob.player.Player

/** An item used on the map object [target], of type [targetId]; see [IfOnAction]. */
class IfOnGameObjectAction(player: Player, component: String, origin: String, slot: Int, item: IfActionOPHeldTU.Held, target: MapObject, targetId: String) :
    IfOnAction<MapObject>(player, component, origin, slot, item, target, targetId)
