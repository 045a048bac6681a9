package org.syrenor.plugin.api.container

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.InventoryItemInteractionOrder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.constants.ItemTypeString
import org.syrenor.utility.constants.NpcTypeString
import org.syrenor.utility.constants.ObjTypeString

/**
 * The constructor parameters are not declared val, so the builder does not keep them as
 * properties.
 */
class InventoryBuilder(id: String, spec: InterfaceSpec, scope: ScopedGrouping) {

    /**
     * Wraps option and strict into an InventoryItemInteractionOrder and forwards to the order
     * overload. Strict is true when omitted.
     */
    public fun onClickInventory(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickInventory(InventoryItemInteractionOrder(option, strict), block)

    public fun onClickInventory(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) {}

    /**
     * Same wrapping as onClickInventory, with strict defaulting to true.
     */
    public fun onClickEquipment(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickEquipment(InventoryItemInteractionOrder(option, strict), block)

    public fun onClickEquipment(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) {}

    /**
     * Same wrapping as onClickInventory, with strict defaulting to true.
     */
    public fun onClickBoth(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickBoth(InventoryItemInteractionOrder(option, strict), block)

    public fun onClickBoth(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) {}

    public fun onInventoryItem(
        block: Player.(inventoryItem: Item, equipmentItem: Item) -> Unit
    ) {}

    /**
     * Taking base separately from rest means at least one item type must be given. Rest may be
     * empty.
     */
    public fun onInventoryItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: Player.(inventoryItem: Item, equipmentItem: Item) -> Unit
    ) {}

    /**
     * Like onInventoryItem, base makes at least one type required.
     */
    public fun onGroundItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: InteractionBuilderOp<GroundItem, Player.(groundItem: GroundItem, equipmentItem: Item) -> Unit>.() -> Unit
    ) {}

    public fun onGroundItem(
        block: InteractionBuilderOp<GroundItem, Player.(groundItem: GroundItem, equipmentItem: Item) -> Unit>.() -> Unit
    ) {}

    public fun onObj(
        base: ObjTypeString,
        vararg rest: ObjTypeString,
        block: InteractionBuilderOp<MapObject, Player.(obj: MapObject, inventoryItem: Item) -> Unit>.() -> Unit
    ) {}

    public fun onObj(
        block: InteractionBuilderOp<MapObject, Player.(obj: MapObject, inventoryItem: Item) -> Unit>.() -> Unit
    ) {}

    public fun onNpc(
        base: NpcTypeString,
        vararg rest: NpcTypeString,
        block: InteractionBuilderOp<Npc, Player.(npc: Npc, inventoryItem: Item) -> Unit>.() -> Unit
    ) {}

    public fun onNpc(
        block: InteractionBuilderOp<Npc, Player.(npc: Npc, inventoryItem: Item) -> Unit>.() -> Unit
    ) {}

    /**
     * Unlike the other targets, onPlayer has no overload that takes a type list.
     */
    public fun onPlayer(
        block: InteractionBuilderOp<Player, Player.(targetPlayer: Player, inventoryItem: Item) -> Unit>.() -> Unit
    ) {}
}
