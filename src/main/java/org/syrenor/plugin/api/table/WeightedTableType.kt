package org.syrenor.plugin.api.table

/**
 * The sections of a [WeightedTableBuilder].
 */
enum class WeightedTableType { ALWAYS, PREROLL, MAIN, TERTIARY }
