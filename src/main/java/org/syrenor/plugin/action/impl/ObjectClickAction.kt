package org.syrenor.plugin.action.impl

import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.`object`.GameObject

/**
 * The [player] clicked menu [option] of the map object [obj]. A handler registered with override sets
 * [overridden], which keeps the host from running its own handling of the option afterwards.
 */
class ObjectClickAction(val player: Player, val obj: GameObject, val option: String) {
    var overridden = false
}
