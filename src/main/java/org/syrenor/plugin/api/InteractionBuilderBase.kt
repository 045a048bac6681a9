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


	fun onAp(block: A) {
		throw RuntimeException("stub")
	}

	fun onOp(block: O) {
		throw RuntimeException("stub")
	}
}
