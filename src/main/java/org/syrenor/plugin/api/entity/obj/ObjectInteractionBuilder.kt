package org.syrenor.plugin.api.entity.obj

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * Parameters lack val, so id, spec and scope are not stored as properties.
 */
class ObjectInteractionBuilder(
    id: String,
    spec: InterfaceSpec,
    scope: ScopedGrouping
) {

    /**
     * Takes the option as a String; the next overload takes an InteractionOrder. Both flags
     * default to false.
     */
    fun onOption(
        option: String,
        strict: Boolean = false,
        override: Boolean = false,
        block: InteractionBuilderObjectOption.() -> Unit
    ) {
        TODO()
    }

    fun onOption(
        option: InteractionOrder,
        strict: Boolean = false,
        override: Boolean = false,
        block: InteractionBuilderObjectOption.() -> Unit
    ) {
        TODO()
    }

    /**
     * Requiring base before the vararg forces at least one item; the Array overload allows none.
     */
    fun onInventoryItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        TODO()
    }

    fun onInventoryItem(
        ids: Array<ItemTypeString>,
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        TODO()
    }

    fun onInventoryItem(
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        TODO()
    }

}

fun Player.opObjExt(option: String) {
    TODO()
}

fun Player.opObjExt(option: InteractionOrder) {
    TODO()
}
