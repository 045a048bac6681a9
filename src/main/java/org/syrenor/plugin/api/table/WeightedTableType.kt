package org.syrenor.plugin.api.table

/**
 * Declares no constants, so it has no values.
 */
enum class WeightedTableType
