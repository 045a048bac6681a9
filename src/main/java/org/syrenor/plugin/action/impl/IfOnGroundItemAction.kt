package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

/**
 * [player] used [item], from [slot] of the component [component] of the interface
 * [origin], on the ground item [target], whose type is [targetId].
 */
class IfOnGroundItemAction(
    val player: Player,
    val component: String,
    val origin: String,
    val slot: Int,
    val item: IfActionOPHeldTU.Held,
    val target: GroundItem,
    val targetId: String,
) {
    /** Same component and origin, and a target of type [base] or one of [rest] (any when [base] is null). */
    fun matches(component: String, origin: String, base: String?, rest: List<ItemTypeString>): Boolean =
        component == this.component && origin == this.origin &&
            (base == null || base == targetId || rest.any { it.value == targetId })

    /** Runs [block] for the player on the target. */
    fun interact(block: Player.(GroundItem) -> Unit) = player.block(target)
}
