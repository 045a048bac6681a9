/*
 * Registers handlers for one ground item type within a scope. Option handlers become listeners on
 * GroundItemClickAction that fire only when both the clicked item's id and the option text match,
 * then pass through the builder's reach step before its handler runs. Handlers for items used on
 * the ground item go to onItemUse along with the type string, the spec and an optional list of
 * allowed inventory item types. Both public onOption forms build an InteractionBuilder and funnel
 * into the private one, and both onInventoryItem forms funnel into the private list-taking one.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.onItemUse
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.GroundItemClickAction
import org.syrenor.plugin.action.impl.IfOnGroundItemAction
import org.syrenor.plugin.api.InteractionBuilder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.itemId
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * Handlers for the ground items of type [id], registered in [scope]; items are used on them from [spec].
 */
class GroundItemInteractionBuilder(val id: String, val spec: InterfaceSpec, val scope: ScopedGrouping) {

    /**
     * The block gets the fresh builder as an argument and fills it in before it is registered.
     */
    fun onOption(option: String, block: (InteractionBuilder<GroundItem>) -> Unit) {
        onOption(option, InteractionBuilder<GroundItem>().also(block))
    }

    /**
     * The option text compared against clicks is the enum constant's name.
     */
    fun onOption(option: InteractionOrder, block: InteractionBuilder<GroundItem>.() -> Unit) {
        onOption(option.name, InteractionBuilder<GroundItem>().apply(block))
    }

    private fun onOption(option: String, op: InteractionBuilder<GroundItem>) {
        // The type string is resolved to a numeric id once, at registration, not on every click.
        val type = id.itemId
        scope.onAction<GroundItemClickAction> {
            // Reach is given the player and item along with a callback that forwards both to the
            // handler.
            if (item.item.id == type && this.option == option) op.reach(player.toApi(), item.toApi()) { p, i -> op.handler(p, i) }
        }
    }

    fun onInventoryItem(base: ItemTypeString, vararg rest: ItemTypeString, block: InteractionBuilderOp<GroundItem, (Player, GroundItem, Item) -> Unit>.() -> Unit) {
        // Base and rest are flattened into one list of their string values, so this form always
        // names at least one type.
        onInventoryItem(listOf(base, *rest).map { it.value }, block)
    }

    /**
     * Passing null means no type filter is applied to the used item.
     */
    fun onInventoryItem(block: InteractionBuilderOp<GroundItem, (Player, GroundItem, Item) -> Unit>.() -> Unit) {
        onInventoryItem(null, block)
    }

    /** An item of [types] (any when null) used from [spec] on a ground item of this type. */
    private fun onInventoryItem(types: List<String>?, block: InteractionBuilderOp<GroundItem, (Player, GroundItem, Item) -> Unit>.() -> Unit) =
        scope.onItemUse<IfOnGroundItemAction, GroundItem>(id, spec, types, block)
}
