/*
 * A Unit-returning function object called with the player, an InterfacePacketBuilder, the npc, a
 * slot number and an ItemTypeString for the item.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString
import kotlin.jvm.functions.Function5

internal class OnInventoryItemOp() : Function5<Player, InterfacePacketBuilder, Npc, Int, ItemTypeString, Unit> {
    override fun invoke(player: Player, pb: InterfacePacketBuilder, npc: Npc, slot: Int, item: ItemTypeString): Unit = TODO()
}
