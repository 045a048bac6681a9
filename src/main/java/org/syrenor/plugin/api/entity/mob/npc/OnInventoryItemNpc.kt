/*
 * Receives an InteractionBuilderOp for Npc whose operation takes a player, an
 * InterfacePacketBuilder, the npc, an Int and an ItemTypeString; the function itself takes that
 * builder and returns Unit.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5

internal class OnInventoryItemNpc() :
    Function1<InteractionBuilderOp<Npc, Function5<Player, InterfacePacketBuilder, Npc, Int, ItemTypeString, Unit>>, Unit> {
    override fun invoke(p1: InteractionBuilderOp<Npc, Function5<Player, InterfacePacketBuilder, Npc, Int, ItemTypeString, Unit>>): Unit = TODO()
}
