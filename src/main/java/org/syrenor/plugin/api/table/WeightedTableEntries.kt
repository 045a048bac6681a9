/*
 * Builds a section of entries that each have their own odds of numerator over denominator; used
 * for preroll sections and tertiary sub-tables.
 */
package org.syrenor.plugin.api.table

open class WeightedTableEntries<T>(rolls: Int) : WeightedTableEntriesBase<T>(rolls) {

    fun add(
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T, roll: List<ConditionalItem<T>>) -> Boolean
    ) { builder.add(WeightedPredicate(description, block), numerator, denominator) }

    fun add(
        id: String,
        minAmount: Int,
        maxAmount: Int,
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T) -> Boolean = { true }
    ) { builder.add(ConditionalItem(id, minAmount, maxAmount, numerator, denominator, description, block), numerator, denominator) }

    /**
     * Passes only if block accepts the context and the other builder's section adds or passes
     * something. The section is looked up on each roll, so it may be set later, but it must exist
     * by then.
     */
    fun add(
        table: WeightedTableBuilder<T>,
        type: WeightedTableType,
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T) -> Boolean = { true }
    ) = add(numerator, denominator, description) { context, roll -> block(context) && table.get(type)!!.roll(roll, context) }

    /**
     * Odds of 1 over denominator; for example, denominator 64 gives 1 in 64.
     */
    fun add(id: String, minAmount: Int, maxAmount: Int, denominator: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) = add(id, minAmount, maxAmount, 1, denominator, description, block)

    fun add(id: String, minAmount: Int, maxAmount: Int, numerator: Int, denominator: Int) = add(id, minAmount, maxAmount, numerator, denominator, noneItem)

    fun add(id: String, minAmount: Int, maxAmount: Int, denominator: Int) = add(id, minAmount, maxAmount, 1, denominator)

    /**
     * Fixed amount: min and max are both set to amount.
     */
    fun add(id: String, amount: Int, denominator: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) = add(id, amount, amount, 1, denominator, description, block)

    fun add(id: String, amount: Int, denominator: Int) = add(id, amount, amount, denominator)
}
