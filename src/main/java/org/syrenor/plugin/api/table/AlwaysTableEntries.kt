package org.syrenor.plugin.api.table

/**
 * Open so subclasses can reach backing and override the ranged add.
 */
open class AlwaysTableEntries<T> : Rollable<T>() {

    protected val backing: List<ConditionalItem<T>> = emptyList()

    fun add(id: String) { }

    fun add(id: String, amount: Int) { }

    fun add(table: WeightedTableBuilder<T>, type: WeightedTableType) { }

    open fun add(id: String, minAmount: Int, maxAmount: Int) { }

    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean = false

    override fun build(type: WeightedTableType) { }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) { }
}
