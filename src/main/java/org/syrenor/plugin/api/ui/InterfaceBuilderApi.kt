/*
 * Registers handlers for actions on one interface, given its InterfaceSpec and a ScopedGrouping.
 * Button, open and close handlers subscribe to the scope directly and check each action against
 * this spec, and for buttons against a component index. Use-on-interface and use-on-entity
 * registrations go to an InterfaceUBuilderApi built from the same spec and scope, with this spec's
 * name passed as origin. Each handler run gets a new InterfacePacketBuilder for the spec and the
 * acting player, and component names are turned into indices once, when the handler is registered.
 */
package org.syrenor.plugin.api.ui

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.game.if3.ClickOption
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.IfButtonAction
import org.syrenor.plugin.action.impl.IfCloseAction
import org.syrenor.plugin.action.impl.IfOpenAction
import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.InterfacePacketBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.constants.ItemTypeString
import org.syrenor.utility.constants.NpcTypeString
import org.syrenor.utility.constants.ObjTypeString

/**
 * A top-level property with only a getter and no backing field.
 */
val none: String get() = ""

/**
 * The constructor is internal, so instances can only be made inside this module; every handler
 * registered here filters on spec.
 */
class InterfaceBuilderApi internal constructor(private val spec: InterfaceSpec, private val scope: ScopedGrouping) {
    // The use-on registrations are the fuller builder's, with this interface's name as origin.
    private val builder = InterfaceUBuilderApi(spec, scope)

    /**
     * zeroItem is created on first use and then shared by every InterfaceBuilderApi.
     */
    companion object {
        // onButton passes this instead of a null action item, so button blocks never receive null.
        val zeroItem: ItemTypeString by lazy {
            ItemTypeString(-1, 0)
        }
    }

    /**
     * Runs block on every click option for the named component; use the overload that takes a
     * ClickOption to narrow it to one option.
     */
    fun onButton(
        named: String, block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder,
            option: ClickOption,
            slot: Int,
            item: ItemTypeString
        ) -> Unit
    ) {
        // Looked up once here, so each action only compares two ints.
        val index = spec[named].index
        scope.onAction<IfButtonAction> {
            // Both the interface and the component must match, since every IfButtonAction in the
            // scope reaches this lambda.
            if (spec == this@InterfaceBuilderApi.spec && component == index) block(player, InterfacePacketBuilder(spec, player), option, slot, item ?: zeroItem)
        }
    }

    fun onButton(
        named: String, option: ClickOption,
        block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder,
            slot: Int,
            item: ItemTypeString
        ) -> Unit
    ) {
        // Wraps the block in the option-agnostic overload and drops clicks whose option is not the
        // one given, even on the same component.
        onButton(named) { player, packetBuilder, clicked, slot, item -> if (clicked == option) block(player, packetBuilder, slot, item) }
    }

    fun onOpen(
        block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder
        ) -> Unit
    ) {
        // Runs for every IfOpenAction whose spec equals this one.
        scope.onAction<IfOpenAction> { if (spec == this@InterfaceBuilderApi.spec) block(player, InterfacePacketBuilder(spec, player)) }
    }

    fun onClose(
        block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder
        ) -> Unit
    ) {
        // Runs for every IfCloseAction whose spec equals this one.
        scope.onAction<IfCloseAction> { if (spec == this@InterfaceBuilderApi.spec) block(player, InterfacePacketBuilder(spec, player)) }
    }

    fun onInterface(
        fromNamedComponent: String,
        toInterface: String,
        toNamedComponent: String,
        block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder,
            fromSlot: Int,
            fromObjName: ItemTypeString,
            toSlot: Int,
            toObjName: ItemTypeString
        ) -> Unit
    ) {
        // The target interface is found by name in Plugin.ifGlobal; an unknown name makes error
        // throw IllegalStateException at registration.
        builder.onInterfaceBase(spec[fromNamedComponent].index, Plugin.ifGlobal[toInterface] ?: error("No interface $toInterface"), spec[toNamedComponent].index, block)
    }

    fun onInterface(
        fromNamedComponent: String,
        toInterface: Int,
        toNamedComponent: String,
        block: (
            player: Player,
            interfacePacketBuilder: InterfacePacketBuilder,
            fromSlot: Int,
            fromObjName: ItemTypeString,
            toSlot: Int,
            toObjName: ItemTypeString
        ) -> Unit
    ) {
        // Turns the id back into a name and goes through the named overload, so the target is
        // resolved from id to name to spec; an unknown id throws at registration.
        onInterface(fromNamedComponent, Plugin.ifGlobal.nameOf(toInterface) ?: error("No interface $toInterface"), toNamedComponent, block)
    }

    fun onGroundItem(
        component: ItemTypeString,
        base: ItemTypeString,
        rest: Array<ItemTypeString> = emptyArray(),
        block: (InteractionBuilderOp<GroundItem, (Player, InterfacePacketBuilder, GroundItem, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Only the .value strings cross over, and spec.name becomes the origin that actions are
        // matched against.
        builder.onGroundItem_EXrDh20(component.value, spec.name, base.value, rest, block)
    }

    fun onGroundItem(
        component: String,
        block: (InteractionBuilderOp<GroundItem, (Player, InterfacePacketBuilder, GroundItem, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // The catch-all form: no base item and no rest go across.
        builder.onGroundItem_WTX8NSQ(component, spec.name, block)
    }

    fun onObj(
        component: ObjTypeString,
        base: ItemTypeString,
        rest: Array<ObjTypeString> = emptyArray(),
        block: (InteractionBuilderOp<MapObject, (Player, InterfacePacketBuilder, MapObject, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Same forwarding as the ground-item form, for map objects.
        builder.onObj_JK_e6ao(component.value, spec.name, base.value, rest, block)
    }

    fun onObj(
        component: String,
        block: (InteractionBuilderOp<MapObject, (Player, InterfacePacketBuilder, MapObject, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Catch-all for map objects.
        builder.onObj_q5NTUmg(component, spec.name, block)
    }

    fun onNpc(
        component: NpcTypeString,
        base: ItemTypeString,
        rest: Array<NpcTypeString> = emptyArray(),
        block: (InteractionBuilderOp<Npc, (Player, InterfacePacketBuilder, Npc, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Same forwarding, for npcs matching base or one of rest.
        builder.onNpc_oc3fOQc(component.value, spec.name, base.value, rest, block)
    }

    fun onNpc(
        component: String,
        block: (InteractionBuilderOp<Npc, (Player, InterfacePacketBuilder, Npc, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Catch-all for npcs.
        builder.onNpc_WwvQwWU(component, spec.name, block)
    }

    fun onPlayer(
        component: String,
        block: (InteractionBuilderOp<Player,
                (Player, InterfacePacketBuilder, Player, Int, ItemTypeString) -> Unit>) -> Unit
    ) {
        // Player targets have no type filter, so only the component and origin travel.
        builder.onPlayer_WTX8NSQ(component, spec.name, block)
    }
}
