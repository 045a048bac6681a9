package org.syrenor.plugin.action.impl

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * [player] used the [item] held in slot [fromSlot] of [fromComponent] on slot [toSlot] of
 * [toComponent], which holds [toInterface] (null when that component is not an interface slot).
 */
class IfActionOPHeldTU(
    val player: Player,
    val item: Held,
    val fromComponent: Int,
    val fromSlot: Int,
    val toComponent: Int,
    val toSlot: Int,
    val toInterface: Target?,
) {
    /** An item [id] of [quantity] held in a slot of the interface [spec]. */
    class Held(val spec: InterfaceSpec, val id: String, val quantity: Int)

    /** The target interface [spec] and the item in its slot. */
    class Target(val spec: InterfaceSpec, val item: Held)
}
