package org.syrenor.plugin.api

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
