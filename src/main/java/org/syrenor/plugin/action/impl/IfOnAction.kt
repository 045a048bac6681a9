package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.InteractionBuilderOp
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.StringTypeBase

/**
 * [player] used [item], from [slot] of the component [component] of the interface [origin], on
 * [target], whose type is [targetId] (null for a player).
 */
abstract class IfOnAction<E : EntityApi<*, *>>(
    val player: Player,
    val component: String,
    val origin: String,
    val slot: Int,
    val item: IfActionOPHeldTU.Held,
    val target: E,
    val targetId: String?,
) {
    fun matches(component: String, origin: String): Boolean = component == this.component && origin == this.origin

    /** Same component and origin, and a target of type [base] or one of [rest] (any when [base] is null). */
    fun matches(component: String, origin: String, base: String?, rest: List<StringTypeBase>): Boolean =
        matches(component, origin) && (base == null || base == targetId || rest.any { it.value == targetId })

    /** Brings the player within [op]'s ap distance of the target (next to it without one), then runs [block] for the player on it. */
    fun interact(op: InteractionBuilderOp<E, *> = InteractionBuilderOp<E, Unit>(), block: Player.(E) -> Unit) = op.reach(player, target) { p, e -> p.block(e) }
}
