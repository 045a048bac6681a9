/*
 * Registers interaction handlers for the npc type named by id in a ScopedGrouping. onOption
 * listens for NpcAPAction and acts only when the npc's backing id and the option text both match.
 * Every onInventoryItem overload leads to one private call to onItemUse with IfOnNpcAction,
 * passing the spec and either an item-type list or null. Each handler block is built once at
 * registration and reused for every matching action. The Player extensions pass option names
 * through to opNpc.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.onItemUse
import kotlin.sequences.Sequence
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.IfOnNpcAction
import org.syrenor.plugin.action.impl.NpcAPAction
import org.syrenor.plugin.api.InteractionBuilder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * spec is nullable, so a builder can be made without an interface spec.
 */
class NpcInteractionBuilder(val id: String, val spec: InterfaceSpec?, val scope: ScopedGrouping) {
    /**
     * The block is applied once, and id.npcId is resolved once, both here at registration; each
     * later action passes handler to reach as its callback, only on an exact type and option
     * match.
     */
    fun onOption(option: String, block: InteractionBuilder<Npc>.() -> Unit) {
        val op = InteractionBuilder<Npc>().apply(block)
        val type = id.npcId
        scope.onAction<NpcAPAction> {
            if (npc.backing.id == type && this.option == option) op.reach(player, npc) { p, n -> op.handler(p, n) }
        }
    }
    /**
     * Matches on the enum constant's name string.
     */
    fun onOption(option: InteractionOrder, block: InteractionBuilder<Npc>.() -> Unit): Unit = onOption(option.name, block)

    /**
     * Each ItemTypeString is unwrapped to its string value before matching.
     */
    fun onInventoryItem(
        itemType: Sequence<ItemTypeString>,
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = onInventoryItem(itemType.map { it.value }.toList(), block)

    /**
     * Inventory items [base] and [rest] + [Npc]
     */
    fun onInventoryItem(
        base: ItemTypeString,
        rest: Array<ItemTypeString> = emptyArray(),
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = onInventoryItem(sequenceOf(base, *rest), block)

    /**
     * Inventory + [Npc]
     */
    fun onInventoryItem(
        block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit
    ): Unit = onInventoryItem(null, block)

    /** An item of [types] (any when null) used from [spec] (any interface when null) on an npc of this type. */
    private fun onInventoryItem(types: List<String>?, block: InteractionBuilderOp<Npc, Function3<Player, Npc, Item, Unit>>.() -> Unit) =
        scope.onItemUse<IfOnNpcAction, Npc>(id, spec, types, block)
}

/**
 * Player + option
 */
fun Player.opNpcExt(option: String): Unit = opNpc(option)
fun Player.opNpcExt(option: InteractionOrder): Unit = opNpc(option)
