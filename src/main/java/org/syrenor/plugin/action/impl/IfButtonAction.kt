package org.syrenor.plugin.action.impl

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.game.if3.ClickOption
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * [player] clicked [option] on slot [slot] of the component [component] (its index) of the
 * interface [spec]; [item] is the item in that slot, null when it holds none.
 */
class IfButtonAction(
    val player: Player,
    val spec: InterfaceSpec,
    val component: Int,
    val option: ClickOption,
    val slot: Int,
    val item: ItemTypeString?,
)
