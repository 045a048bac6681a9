package org.syrenor.plugin.api.table

/**
 * block receives the item and the ConditionalItem list; description may be null.
 */
open class WeightedPredicate<T>(val description: String?, val block: (T, List<ConditionalItem<T>>) -> Boolean)
