/*
 * Registers handlers for one object type within a scope. Option handlers are built by applying a
 * configuration block to an InteractionBuilderObjectOption. They are then subscribed as
 * ObjectClickAction listeners that filter by object id and option, can mark the action overridden,
 * and pass the player and object to the handler through op.reach. Item-on-object handlers turn
 * item type strings into a list of raw values, or null for any item, and delegate to onItemUse
 * with IfOnGameObjectAction.
 */
package org.syrenor.plugin.api.entity.obj

import org.syrenor.plugin.api.onItemUse
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.IfOnGameObjectAction
import org.syrenor.plugin.action.impl.ObjectClickAction
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.objectId
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * Handlers for the objects of type [id], registered in [scope]; items are used on them from [spec].
 */
class ObjectInteractionBuilder(
    val id: String,
    val spec: InterfaceSpec,
    val scope: ScopedGrouping
) {

    fun onOption(
        option: String,
        strict: Boolean = false,
        override: Boolean = false,
        block: InteractionBuilderObjectOption.() -> Unit
    ) {
        onOption(InteractionBuilderObjectOption(option, strict, override).apply(block))
    }

    fun onOption(
        option: InteractionOrder,
        strict: Boolean = false,
        override: Boolean = false,
        block: InteractionBuilderObjectOption.() -> Unit
    ) {
        onOption(InteractionBuilderObjectOption(option, strict, override).apply(block))
    }

    /** Runs [op] for clicks of its option on objects of this type; an override keeps the host's own handling out. */
    private fun onOption(op: InteractionBuilderObjectOption) {
        // The object id is resolved once, when the handler is registered, rather than on every
        // click.
        val type = id.objectId
        scope.onAction<ObjectClickAction> {
            // Clicks on other object types, or on options this op does not match, return early and
            // leave the action untouched.
            if (obj.id != type || !op.matches(option)) return@onAction
            // The flag is only ever set here, so one overriding handler is enough to mark the
            // action overridden.
            if (op.override) overridden = true
            // The player and object are converted to API types before reach decides when the
            // handler runs.
            op.reach(player.toApi(), obj.toApi()) { p, o -> op.handler(p, o) }
        }
    }

    fun onInventoryItem(
        base: ItemTypeString,
        vararg rest: ItemTypeString,
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        // Base and rest are merged so at least one type is always passed, e.g. (a, b, c) becomes
        // [a, b, c].
        onInventoryItem(arrayOf(base, *rest), block)
    }

    fun onInventoryItem(
        ids: Array<ItemTypeString>,
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        // Unwraps each type string to its raw value for onItemUse.
        onInventoryItem(ids.map { it.value }, block)
    }

    fun onInventoryItem(
        block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit
    ) {
        // Null means items of any type match.
        onInventoryItem(null, block)
    }

    /** An item of [types] (any when null) used from [spec] on an object of this type. */
    private fun onInventoryItem(types: List<String>?, block: InteractionBuilderOp<MapObject, (Player, MapObject, Item) -> Unit>.() -> Unit) =
        scope.onItemUse<IfOnGameObjectAction, MapObject>(id, spec, types, block)

}

fun Player.opObjExt(option: String) {
    opObj(option)
}

fun Player.opObjExt(option: InteractionOrder) {
    opObj(option)
}
