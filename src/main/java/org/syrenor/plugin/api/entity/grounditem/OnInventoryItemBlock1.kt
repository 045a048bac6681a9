/*
 * Private function object that takes an InteractionBuilderOp over GroundItem, whose handler
 * receives the player, an InterfacePacketBuilder, the ground item, an Int slot and an
 * ItemTypeString; invoking it raises a RuntimeException.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

private class OnInventoryItemBlock1 : (InteractionBuilderOp<GroundItem, (Player, InterfacePacketBuilder, GroundItem, Int, ItemTypeString) -> Unit>) -> Unit {
    override fun invoke(onGroundItem: InteractionBuilderOp<GroundItem, (Player, InterfacePacketBuilder, GroundItem, Int, ItemTypeString) -> Unit>) {
        throw RuntimeException("stub")
    }
}
