package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.api.InteractionBuilder
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * id and spec are plain constructor parameters and are not kept as properties. scope is kept.
 */
class GroundItemInteractionBuilder(id: String, spec: InterfaceSpec, val scope: ScopedGrouping) {

    /**
     * Receives the builder as an ordinary argument and picks the option by its text. The overload
     * below uses a receiver lambda keyed by InteractionOrder.
     */
    fun onOption(option: String, block: (InteractionBuilder<GroundItem>) -> Unit) {
        throw RuntimeException("stub")
    }

    fun onOption(option: InteractionOrder, block: InteractionBuilder<GroundItem>.() -> Unit) {
        throw RuntimeException("stub")
    }

    /**
     * base comes before vararg rest, so at least one item type must be given. The overload below
     * takes none.
     */
    fun onInventoryItem(base: ItemTypeString, vararg rest: ItemTypeString, block: InteractionBuilderOp<GroundItem, (Player, GroundItem, Item) -> Unit>.() -> Unit) {
        throw RuntimeException("stub")
    }

    fun onInventoryItem(block: InteractionBuilderOp<GroundItem, (Player, GroundItem, Item) -> Unit>.() -> Unit) {
        throw RuntimeException("stub")
    }
}
