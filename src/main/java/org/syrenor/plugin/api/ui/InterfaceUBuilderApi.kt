/*
 * Registers handlers for an item from this spec's components being used on another interface
 * component, a ground item, a map object, an npc or a player. Each public entry point leads into
 * onInterfaceBase or into a private method for its target kind. That method builds an
 * InteractionBuilderOp once by applying the caller's block, then subscribes to the matching action
 * type on the scope. For each action it first drops those that fail the component, origin and
 * optional base/rest check. Only then does it build the InterfacePacketBuilder and the used-item
 * ItemTypeString and hand the target to op.handler through interact. The class is open and its
 * spec and scope are protected, so subclasses can register with the same pair.
 */
package org.syrenor.plugin.api.ui

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.IfActionOPHeldTU
import org.syrenor.plugin.action.impl.IfOnGameObjectAction
import org.syrenor.plugin.action.impl.IfOnGroundItemAction
import org.syrenor.plugin.action.impl.IfOnNpcAction
import org.syrenor.plugin.action.impl.IfOnPlayerAction
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.constants.ItemTypeString
import org.syrenor.utility.constants.NpcTypeString
import org.syrenor.utility.constants.ObjTypeString

open class InterfaceUBuilderApi(
    protected val spec: InterfaceSpec,
    protected val scope: ScopedGrouping,
) {
    /**
     * Registers a block that runs when an item on one component of the [InterfaceSpec] is used on
     * the given component of [toSpec].
     */
    fun onInterfaceBase(
        fromComponent: Int,
        toSpec: InterfaceSpec,
        toComponent: Int,
        block: Player.(
            InterfacePacketBuilder,
            Int,
            ItemTypeString,
            Int,
            ItemTypeString,
        ) -> Unit,
    ) {
        // Every IfActionOPHeldTU in the scope reaches this lambda, so each registration filters on
        // its own three keys.
        scope.onAction<IfActionOPHeldTU> {
            // Actions that carry no target interface are ignored before anything is compared.
            val toInterface = this.toInterface ?: return@onAction
            // The source component, the target spec and the target component must all match; if
            // any one differs, the action is skipped.
            if (this.fromComponent != fromComponent || toInterface.spec != toSpec || this.toComponent != toComponent) {
                return@onAction
            }
            // Both items are rebuilt as new ItemTypeString values from their id and quantity, so
            // the block never receives the action's item objects.
            player.block(
                InterfacePacketBuilder(spec, player),
                this.fromSlot,
                ItemTypeString(item.id, item.quantity),
                this.toSlot,
                ItemTypeString(toInterface.item.id, toInterface.item.quantity)
            )
        }
    }

    /**
     * Registers a block for every button of the named source component used on the named target component
     * of the [InterfaceSpec].
     */
    fun onInterface_r_78v6A(
        fromNamedComponent: String,
        toNamedComponent: String,
        block: Player.(
            InterfacePacketBuilder,
            Int,
            ItemTypeString,
            Int,
            ItemTypeString,
        ) -> Unit,
    ) {
        val fromComp = spec[fromNamedComponent]
        // The !! calls throw NullPointerException at registration if either named component has no
        // nested components.
        val toSpec = spec[toNamedComponent].components!!.get0()
        // One handler per button: each button's value goes in as the source component, and the
        // target component's index as the target component.
        fromComp.components!!.get0().buttons.forEach { (_, i) ->
            onInterfaceBase(i, toSpec, spec[toNamedComponent].index, block)
        }
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on a ground item matching [base] or one of [rest].
     */
    fun onGroundItem_EXrDh20(
        component: String,
        origin: String,
        base: String,
        rest: Array<out ItemTypeString> = emptyArray(),
        block: InteractionBuilderOp<GroundItem, Player.(
            InterfacePacketBuilder,
            GroundItem,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // Here base is always non-null, and the vararg-style array is copied into a list for the
        // shared matcher.
        onGroundItemAction(component, origin, base, rest.toList(), block)
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on any ground item.
     */
    fun onGroundItem_WTX8NSQ(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<GroundItem, Player.(
            InterfacePacketBuilder,
            GroundItem,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // Passing null for base with an empty rest is the catch-all form, which the three
        // any-target variants share.
        onGroundItemAction(namedComponent, origin, null, emptyList(), block)
    }

    private fun onGroundItemAction(
        component: String,
        origin: String,
        base: String?,
        rest: List<ItemTypeString>,
        block: InteractionBuilderOp<GroundItem, Player.(
            InterfacePacketBuilder,
            GroundItem,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // block runs once, here, against a new op; every later action reuses the handler it set.
        val op = InteractionBuilderOp<GroundItem, Player.(
            InterfacePacketBuilder,
            GroundItem,
            Int,
            ItemTypeString,
        ) -> Unit>().apply(block)
        scope.onAction<IfOnGroundItemAction> {
            // Failing actions return before any packet builder or item value is made.
            if (!matches(component, origin, base, rest)) {
                return@onAction
            }
            val packetBuilder = InterfacePacketBuilder(spec, player)
            // slot and the used item are read through the onAction label before interact, so the
            // lambda captures the action's values.
            val slot = this@onAction.slot
            val used = ItemTypeString(this@onAction.item.id, this@onAction.item.quantity)
            interact {
                // The first argument becomes the handler's Player receiver, and it is the ground
                // item being interacted with.
                op.handler(this, packetBuilder, it, slot, used)
            }
        }
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on a map object matching [base] or one of [rest].
     */
    fun onObj_JK_e6ao(
        component: String,
        origin: String,
        base: String,
        rest: Array<out ObjTypeString> = emptyArray(),
        block: InteractionBuilderOp<MapObject, Player.(
            InterfacePacketBuilder,
            MapObject,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // Map-object counterpart of the ground-item path, with ObjTypeString as rest.
        onObjectAction(component, origin, base, rest.toList(), block)
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on any map object.
     */
    fun onObj_q5NTUmg(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<MapObject, Player.(
            InterfacePacketBuilder,
            MapObject,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        onObjectAction(namedComponent, origin, null, emptyList(), block)
    }

    /**
     * Its body is the same as onObj_q5NTUmg's: both register a catch-all object handler.
     */
    fun onObj_WTX8NSQ(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<MapObject, Player.(
            InterfacePacketBuilder,
            MapObject,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        onObjectAction(namedComponent, origin, null, emptyList(), block)
    }

    private fun onObjectAction(
        component: String,
        origin: String,
        base: String?,
        rest: List<ObjTypeString>,
        block: InteractionBuilderOp<MapObject, Player.(
            InterfacePacketBuilder,
            MapObject,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // Built once per registration, as in the ground-item path.
        val op = InteractionBuilderOp<MapObject, Player.(
            InterfacePacketBuilder,
            MapObject,
            Int,
            ItemTypeString,
        ) -> Unit>().apply(block)
        // Every IfOnGameObjectAction in the scope reaches this lambda, which filters with matches
        // exactly as the ground-item path does.
        scope.onAction<IfOnGameObjectAction> {
            if (!matches(component, origin, base, rest)) {
                return@onAction
            }
            val packetBuilder = InterfacePacketBuilder(spec, player)
            val slot = this@onAction.slot
            val used = ItemTypeString(this@onAction.item.id, this@onAction.item.quantity)
            interact {
                // Here it is the MapObject being interacted with.
                op.handler(this, packetBuilder, it, slot, used)
            }
        }
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on an npc matching [base] or one of [rest].
     */
    fun onNpc_oc3fOQc(
        component: String,
        origin: String,
        base: String,
        rest: Array<out NpcTypeString> = emptyArray(),
        block: InteractionBuilderOp<Npc, Player.(
            InterfacePacketBuilder,
            Npc,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        onNpcAction(component, origin, base, rest.toList(), block)
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on any npc.
     */
    fun onNpc_WwvQwWU(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<Npc, Player.(
            InterfacePacketBuilder,
            Npc,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        onNpcAction(namedComponent, origin, null, emptyList(), block)
    }

    /**
     * Delegates straight to onNpc_WwvQwWU, so both names register an identical catch-all npc
     * handler.
     */
    fun onNpc_WTX8NSQ(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<Npc, Player.(
            InterfacePacketBuilder,
            Npc,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        onNpc_WwvQwWU(namedComponent, origin, block)
    }

    private fun onNpcAction(
        component: String,
        origin: String,
        base: String?,
        rest: List<NpcTypeString>,
        block: InteractionBuilderOp<Npc, Player.(
            InterfacePacketBuilder,
            Npc,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // Built once per registration, as in the other paths.
        val op = InteractionBuilderOp<Npc, Player.(
            InterfacePacketBuilder,
            Npc,
            Int,
            ItemTypeString,
        ) -> Unit>().apply(block)
        scope.onAction<IfOnNpcAction> {
            if (!matches(component, origin, base, rest)) {
                return@onAction
            }
            val packetBuilder = InterfacePacketBuilder(spec, player)
            val slot = this@onAction.slot
            val used = ItemTypeString(this@onAction.item.id, this@onAction.item.quantity)
            interact {
                // Here it is the Npc being interacted with.
                op.handler(this, packetBuilder, it, slot, used)
            }
        }
    }

    /**
     * Handles using the named component of the [InterfaceSpec] on another player.
     */
    fun onPlayer_WTX8NSQ(
        namedComponent: String,
        origin: String,
        block: InteractionBuilderOp<Player, Player.(
            InterfacePacketBuilder,
            Player,
            Int,
            ItemTypeString,
        ) -> Unit>.() -> Unit,
    ) {
        // No base or rest exists for players, so there is no list to convert.
        val op = InteractionBuilderOp<Player, Player.(
            InterfacePacketBuilder,
            Player,
            Int,
            ItemTypeString,
        ) -> Unit>().apply(block)
        scope.onAction<IfOnPlayerAction> {
            // matches gets only the component and origin, so any player target passes once those
            // agree.
            if (!matches(namedComponent, origin)) {
                return@onAction
            }
            val packetBuilder = InterfacePacketBuilder(spec, player)
            val slot = this@onAction.slot
            val used = ItemTypeString(this@onAction.item.id, this@onAction.item.quantity)
            interact {
                // Here this is the acting player and it is the other player.
                op.handler(this, packetBuilder, it, slot, used)
            }
        }
    }
}
