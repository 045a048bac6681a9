package org.syrenor.plugin.api

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.IfOnAction
import org.syrenor.plugin.api.container.Item
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player

open class InteractionBuilderOp<E : EntityApi<*, *>, O : Any> : InteractionBuilderBase<E, (@kotlin.ParameterName(name = "player") Player, @kotlin.ParameterName(name = "entity") E) -> Int?, O>() {
	/**
	 * The default ap block returns null for every player and entity, so apBlock starts non-null.
	 */
	@PublishedApi
	internal override var apBlock: ((@kotlin.ParameterName(name = "player") Player, @kotlin.ParameterName(name = "entity") E) -> Int?)? = { _, _ -> null }


	fun onAp(distance: Int) {
		apBlock = { _, _ -> distance }
	}

	/** Brings [player] within the ap block's distance of [entity] (1, next to it, for null), then runs [then]. */
	internal fun reach(player: Player, entity: E, then: (Player, E) -> Unit) =
		player.interact(entity, apBlock?.invoke(player, entity) ?: 1, runnable = then)
}

/**
 * Registers [block] for an item of [types] (any when null), used from [spec] (any interface when
 * null) on a target of type [id]: the player is brought within reach, then the op runs with the
 * used item.
 */
internal inline fun <reified A : IfOnAction<E>, E : EntityApi<*, *>> ScopedGrouping.onItemUse(
	id: String, spec: InterfaceSpec?, types: List<String>?, block: InteractionBuilderOp<E, (Player, E, Item) -> Unit>.() -> Unit
) {
	val op = InteractionBuilderOp<E, (Player, E, Item) -> Unit>().apply(block)
	onAction<A> {
		if (targetId != id || spec != null && origin != spec.name || types != null && item.id !in types) return@onAction
		val used = player.inventory.get(slot)!!
		op.reach(player, target) { p, e -> op.handler(p, e, used) }
	}
}
