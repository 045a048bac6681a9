package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * [player] clicked menu [option] of [item], in the inventory or, when [equipment], worn.
 */
class ContainerItemClickAction(val player: Player, val item: Item, val option: String, val equipment: Boolean)
