package org.syrenor.plugin.action.impl

import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.ground.GroundItem

/**
 * The [player] clicked menu [option] of the ground [item].
 */
class GroundItemClickAction(val player: Player, val item: GroundItem, val option: String)
