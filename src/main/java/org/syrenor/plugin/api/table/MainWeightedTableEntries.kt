/*
 * Builds a main section whose entries all share one total, so each weight becomes odds of weight
 * over total.
 */
package org.syrenor.plugin.api.table

class MainWeightedTableEntries<T>(val total: Int, rolls: Int) : WeightedTableEntriesBase<T>(rolls) {

    fun add(weight: Int, description: String? = noneItem, block: (T, roll: List<ConditionalItem<T>>) -> Boolean) { builder.add(WeightedPredicate(description, block), weight, total) }

    /**
     * Adds [WeightedTableBuilder]'s roll result to main roll result.
     */
    fun add(table: WeightedTableBuilder<T>, type: WeightedTableType, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) = add(weight, description) { context, roll -> block(context) && table.get(type)!!.roll(roll, context) }

    /**
     * Weight 5 with total 128 gives the item odds of 5 over 128; these are stored on the item and
     * also passed to builder.
     */
    fun add(id: String, minAmount: Int, maxAmount: Int, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { builder.add(ConditionalItem(id, minAmount, maxAmount, weight, total, description, block), weight, total) }

    fun add(id: String, minAmount: Int, maxAmount: Int, weight: Int) = add(id, minAmount, maxAmount, weight, noneItem)

    fun add(id: String, amount: Int, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) = add(id, amount, amount, weight, description, block)

    fun add(id: String, amount: Int, weight: Int) = add(id, amount, amount, weight)

    /**
     * Uses up weight with an item whose id is noneItem and whose amount is 0; toItems drops it, so
     * that share yields nothing.
     */
    fun nothing(weight: Int) = add(noneItem, 0, 0, weight)

    override fun build(type: WeightedTableType) = super.build(type)
}
