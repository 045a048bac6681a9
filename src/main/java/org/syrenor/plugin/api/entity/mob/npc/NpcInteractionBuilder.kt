package org.syrenor.plugin.api.entity.mob.npc

import kotlin.sequences.Sequence
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.api.InteractionBuilder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * npcSpec is nullable, so a builder can be made without an interface spec; only scope is kept as a
 * property.
 */
class NpcInteractionBuilder(id: String, npcSpec: InterfaceSpec?, val scope: ScopedGrouping) {
    /**
     * The two onOption overloads pick the option either by its text or by an InteractionOrder
     * value.
     */
    fun onOption(option: String, block: InteractionBuilder<Npc>.() -> Unit): Unit = TODO()
    fun onOption(option: InteractionOrder, block: InteractionBuilder<Npc>.() -> Unit): Unit = TODO()

    /**
     * Three overloads: any type in the sequence, base plus optional rest (so at least one type is
     * always named), or none. Each handler receives player, npc, then the Item.
     */
    fun onInventoryItem(
        itemType: Sequence<ItemTypeString>,
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = TODO()

    /**
     * Inventory items [base] and [rest] + [Npc]
     */
    fun onInventoryItem(
        base: ItemTypeString,
        rest: Array<ItemTypeString> = emptyArray(),
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = TODO()

    /**
     * Inventory + [Npc]
     */
    fun onInventoryItem(
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = TODO()
}

/**
 * Player + option
 */
fun Player.opNpcExt(option: String): Unit = TODO()
/**
 * These mirror onOption: one takes the option text, the other an InteractionOrder.
 */
fun Player.opNpcExt(option: InteractionOrder): Unit = TODO()
