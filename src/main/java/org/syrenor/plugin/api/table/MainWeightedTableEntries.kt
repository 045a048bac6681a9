package org.syrenor.plugin.api.table

class MainWeightedTableEntries<T>(val total: Int, rolls: Int) : WeightedTableEntriesBase<T>(rolls) {

    /**
     * Unlike the other add overloads, block here also receives the roll list, as WeightedPredicate
     * does.
     */
    fun add(weight: Int, description: String? = noneItem, block: (T, roll: List<ConditionalItem<T>>) -> Boolean) { }

    /**
     * Adds [WeightedTableBuilder]'s roll result to main roll result.
     */
    fun add(table: WeightedTableBuilder<T>, type: WeightedTableType, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { }

    fun add(id: String, minAmount: Int, maxAmount: Int, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { }

    /**
     * A call with exactly these arguments picks this overload, since Kotlin prefers candidates
     * needing no defaults.
     */
    fun add(id: String, minAmount: Int, maxAmount: Int, weight: Int) { }

    fun add(id: String, amount: Int, weight: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { }

    fun add(id: String, amount: Int, weight: Int) { }

    fun nothing(weight: Int) { }

    override fun build(type: WeightedTableType) { }
}
