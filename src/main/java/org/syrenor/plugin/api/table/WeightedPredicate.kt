package org.syrenor.plugin.api.table

/**
 * block receives the item and the ConditionalItem list; description may be null.
 */
open class WeightedPredicate<T>(val description: String?, val block: (T, List<ConditionalItem<T>>) -> Boolean)

/**
 * Evaluates the predicate for [context], with the items rolled so far; a [ConditionalItem] that
 * passes is added to [list].
 */
fun <T> WeightedPredicate<T>.roll(list: List<ConditionalItem<T>>, context: T): Boolean =
    block(context, list).also { if (it && this is ConditionalItem<T>) (list as MutableList<ConditionalItem<T>>) += this }
