/*
 * Pairs an item id and amount range with odds, adapting a context-only condition to a predicate
 * that ignores earlier rolls.
 */
package org.syrenor.plugin.api.table

class ConditionalItem<T>(
    val id: String,
    val minAmount: Int,
    val maxAmount: Int,
    val numerator: Int,
    val denominator: Int,
    description: String?,
    block: (T) -> Boolean) : WeightedPredicate<T>(description, { item, _ -> block(item) }) {

    constructor(id: String, minAmount: Int, maxAmount: Int) : this(id, minAmount, maxAmount, 1, 1, null, { true })
}
