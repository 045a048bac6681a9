package org.syrenor.plugin.api.entity

/**
 * Sealed, so implementations such as ControllerApi must stay within this module.
 */
sealed interface GameIndexableApi : AttributableApi
