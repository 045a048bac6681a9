package org.syrenor.plugin.api.entity

import org.syrenor.plugin.api.data.Attributable

/**
 * Sealed, so every implementation must live in this package and module.
 */
sealed interface AttributableApi : Attributable
