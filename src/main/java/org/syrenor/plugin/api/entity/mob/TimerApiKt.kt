@file:JvmName("TimerApiKt")

package org.syrenor.plugin.api.entity.mob

import org.syrenor.model.GameIndexable
import org.syrenor.plugin.api.entity.GameIndexableApi

/**
 * Wraps the given [GameIndexable] in its api counterpart.
 */
private fun toApi(indexable: GameIndexable): GameIndexableApi = TODO()
