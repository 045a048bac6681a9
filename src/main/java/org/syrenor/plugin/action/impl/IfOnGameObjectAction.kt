package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ObjTypeString

/**
 * [player] used [item], from [slot] of the component [component] of the interface
 * [origin], on the map object [target], whose type is [targetId].
 */
class IfOnGameObjectAction(
    val player: Player,
    val component: String,
    val origin: String,
    val slot: Int,
    val item: IfActionOPHeldTU.Held,
    val target: MapObject,
    val targetId: String,
) {
    /** Same component and origin, and a target of type [base] or one of [rest] (any when [base] is null). */
    fun matches(component: String, origin: String, base: String?, rest: List<ObjTypeString>): Boolean =
        component == this.component && origin == this.origin &&
            (base == null || base == targetId || rest.any { it.value == targetId })

    /** Runs [block] for the player on the target. */
    fun interact(block: Player.(MapObject) -> Unit) = player.block(target)
}
