package org.syrenor.plugin.api

import org.syrenor.plugin.api.entity.EntityApi

/**
 * PublishedApi lets public inline functions call this internal constructor.
 */
open class InteractionBuilderBase<E : EntityApi<*, *>, A : Any, O : Any> @PublishedApi internal constructor() {
	@PublishedApi
	internal open var apBlock: A? = null

	@PublishedApi
	internal open var opBlock: O? = null


	/**
	 * The op block as the dispatchers call it; it must have been set through onOp.
	 */
	@PublishedApi
	internal val handler: O
		get() = opBlock ?: error("no op block set")

	fun onAp(block: A) {
		apBlock = block
	}

	fun onOp(block: O) {
		opBlock = block
	}
}
