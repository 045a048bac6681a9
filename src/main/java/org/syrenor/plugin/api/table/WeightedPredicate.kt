package org.syrenor.plugin.api.table

/**
 * block receives the item and the ConditionalItem list; description may be null.
 */
open class WeightedPredicate<T>(val description: String?, val block: (T, List<ConditionalItem<T>>) -> Boolean)

/**
 * Evaluates the predicate for [context], with the items rolled so far.
 */
fun <T> WeightedPredicate<T>.roll(list: List<ConditionalItem<T>>, context: T): Boolean = block(context, list)
