/*
 * Private function object with the handler shape OnInventoryItemBlock1 takes: player, packet
 * builder, ground item, slot, item type; invoke raises an exception.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

private class OnInventoryItemBlock1Op : (Player, InterfacePacketBuilder, GroundItem, Int, ItemTypeString) -> Unit {
    override fun invoke(player: Player, builder: InterfacePacketBuilder, other: GroundItem, slot: Int, item: ItemTypeString) {
        throw RuntimeException("stub")
    }
}
