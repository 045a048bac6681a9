/*
 * Collects entries that are tried on every roll; roll is true when at least one item or linked
 * section passes.
 */
package org.syrenor.plugin.api.table

open class AlwaysTableEntries<T> : Rollable<T>() {

    protected val backing: MutableList<ConditionalItem<T>> = mutableListOf()

    fun add(id: String) = add(id, 1)

    fun add(id: String, amount: Int) = add(id, amount, amount)

    /**
     * Resolves the other builder's section now and throws if it is unset, so that section must be
     * defined before this call.
     */
    fun add(table: WeightedTableBuilder<T>, type: WeightedTableType) { linked += table.get(type)!! }

    open fun add(id: String, minAmount: Int, maxAmount: Int) { backing += ConditionalItem(id, minAmount, maxAmount) }

    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean =
        backing.count { it.roll(list, type) } + linked.count { it.roll(list, type) } > 0

    override fun build(type: WeightedTableType) { }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) {
        backing.forEach { block(it, it.numerator, it.denominator) }
        linked.forEach { it.all(block) }
    }
}
