/*
 * Turns player blocks into listeners on [scope], each filtered by this builder's item id, and
 * registers them as soon as a method is called. Only the three constructor values are kept. Option
 * clicks all go through onClick, which takes a three-way equipment flag. Using one held item on
 * another goes through IfActionOPHeldTU and also checks the interface spec. Use on ground items,
 * objects, npcs and players goes through the generic onUse, which builds its InteractionBuilderOp
 * once, up front.
 */
package org.syrenor.plugin.api.container

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.ContainerItemClickAction
import org.syrenor.plugin.action.impl.IfActionOPHeldTU
import org.syrenor.plugin.action.impl.IfOnAction
import org.syrenor.plugin.action.impl.IfOnGameObjectAction
import org.syrenor.plugin.action.impl.IfOnGroundItemAction
import org.syrenor.plugin.action.impl.IfOnNpcAction
import org.syrenor.plugin.action.impl.IfOnPlayerAction
import org.syrenor.plugin.action.impl.InventoryItemInteractionOrder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.constants.ItemTypeString
import org.syrenor.utility.constants.NpcTypeString
import org.syrenor.utility.constants.ObjTypeString
import org.syrenor.utility.constants.StringTypeBase

/**
 * Registers handlers of the item [id]: its options, and its use (from the inventory interface
 * [spec]) on items, ground items, objects, npcs and players.
 */
class InventoryBuilder(private val id: String, private val spec: InterfaceSpec, private val scope: ScopedGrouping) {

    /**
     * The string form wraps the option in an order. With the default strict of true, the option
     * must match case-sensitively.
     */
    public fun onClickInventory(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickInventory(InventoryItemInteractionOrder(option, strict), block)

    /**
     * Passing false limits the listener to clicks on items that are not worn.
     */
    public fun onClickInventory(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) = onClick(order, false, block)

    public fun onClickEquipment(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickEquipment(InventoryItemInteractionOrder(option, strict), block)

    public fun onClickEquipment(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) = onClick(order, true, block)

    /**
     * Passing null to onClick skips the equipment check, so the same block runs for clicks from
     * either container.
     */
    public fun onClickBoth(
        option: String,
        strict: Boolean = true,
        block: Player.(item: Item) -> Unit
    ) = onClickBoth(InventoryItemInteractionOrder(option, strict), block)

    public fun onClickBoth(
        order: InventoryItemInteractionOrder,
        block: Player.(item: Item) -> Unit
    ) = onClick(order, null, block)

    /** Worn items only when [equipment], held ones only when not, both when null. */
    private fun onClick(order: InventoryItemInteractionOrder, equipment: Boolean?, block: Player.(item: Item) -> Unit) =
        scope.onAction<ContainerItemClickAction> {
            // Case is ignored only when the order is not strict. For example, a clicked "wield"
            // matches an order "Wield" with strict false, but not with strict true.
            if (item.id == id && (equipment == null || equipment == this.equipment) && option.equals(order.option, !order.strict)) player.block(item)
        }

    /**
     * Passing null as base turns off the target filter, so the block runs for any other inventory
     * item.
     */
    public fun onInventoryItem(
        block: Player.(inventoryItem: Item, targetItem: Item) -> Unit
    ) = onInventoryItem(null, emptyList(), block)

    public fun onInventoryItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: Player.(inventoryItem: Item, targetItem: Item) -> Unit
    ) = onInventoryItem(base.value, rest.toList(), block)

    /** The item used on another of the inventory: of [base] or one of [rest], any when [base] is null. */
    private fun onInventoryItem(base: String?, rest: List<ItemTypeString>, block: Player.(inventoryItem: Item, targetItem: Item) -> Unit) =
        scope.onAction<IfActionOPHeldTU> {
            // An action with no item on its target interface is dropped before any checks.
            val target = toInterface?.item ?: return@onAction
            // Comparing item.spec ties the listener to this builder's interface, so the same item
            // id used from another interface is not handled.
            if (item.spec == spec && item.id == id && (base == null || target.id == base || rest.any { it.value == target.id })) {
                // Both items are read fresh from the inventory slots, and both slots are assumed
                // to hold items. A null from get throws here instead of reaching the block.
                player.block(player.inventory.get(fromSlot)!!, player.inventory.get(toSlot)!!)
            }
        }

    public fun onGroundItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: InteractionBuilderOp<GroundItem, Player.(groundItem: GroundItem, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnGroundItemAction, GroundItem>(base.value, rest.toList(), block)

    public fun onGroundItem(
        block: InteractionBuilderOp<GroundItem, Player.(groundItem: GroundItem, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnGroundItemAction, GroundItem>(null, emptyList(), block)

    // Each use-on takes this item from the inventory interface, onto a target of [base] or one of
    // [rest] (any when [base] is null), and hands the handler the target and the item.
    private inline fun <reified A : IfOnAction<E>, E : EntityApi<*, *>> onUse(base: String?, rest: List<StringTypeBase>, block: InteractionBuilderOp<E, Player.(E, Item) -> Unit>.() -> Unit) {
        // The configuration block runs once, at registration. Every later matching action shares
        // the resulting op.
        val op = InteractionBuilderOp<E, Player.(E, Item) -> Unit>().apply(block)
        scope.onAction<A> {
            // matches receives the action's component, this interface's name and the target
            // filter. The item id is checked first.
            if (item.id == id && matches(component, spec.name, base, rest)) {
                // The used item is taken from the action's slot before interacting, so the handler
                // gets the inventory's item object rather than only its id.
                val used = player.inventory.get(slot)!!
                // interact is given the op, and its callback hands op.handler the target it
                // supplies together with the item read above.
                interact(op) { op.handler(this, it, used) }
            }
        }
    }

    public fun onObj(
        base: ObjTypeString,
        vararg rest: ObjTypeString,
        block: InteractionBuilderOp<MapObject, Player.(obj: MapObject, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnGameObjectAction, MapObject>(base.value, rest.toList(), block)

    public fun onObj(
        block: InteractionBuilderOp<MapObject, Player.(obj: MapObject, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnGameObjectAction, MapObject>(null, emptyList(), block)

    public fun onNpc(
        base: NpcTypeString,
        vararg rest: NpcTypeString,
        block: InteractionBuilderOp<Npc, Player.(npc: Npc, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnNpcAction, Npc>(base.value, rest.toList(), block)

    public fun onNpc(
        block: InteractionBuilderOp<Npc, Player.(npc: Npc, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnNpcAction, Npc>(null, emptyList(), block)

    /**
     * Players have no type strings, so this listener accepts use on any player.
     */
    public fun onPlayer(
        block: InteractionBuilderOp<Player, Player.(targetPlayer: Player, inventoryItem: Item) -> Unit>.() -> Unit
    ) = onUse<IfOnPlayerAction, Player>(null, emptyList(), block)
}
