package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * [player] used [item], from [slot] of the component [component] of the interface
 * [origin], on the player [target].
 */
class IfOnPlayerAction(
    val player: Player,
    val component: String,
    val origin: String,
    val slot: Int,
    val item: IfActionOPHeldTU.Held,
    val target: Player,
) {
    fun matches(component: String, origin: String): Boolean = component == this.component && origin == this.origin

    /** Runs [block] for the player on the target. */
    fun interact(block: Player.(Player) -> Unit) = player.block(target)
}
