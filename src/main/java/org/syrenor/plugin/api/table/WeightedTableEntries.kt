package org.syrenor.plugin.api.table

open class WeightedTableEntries<T>(rolls: Int) : WeightedTableEntriesBase<T>(rolls) {

    /**
     * Chance is numerator over denominator, e.g. 1 and 128 give 1/128.
     */
    fun add(
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T, roll: List<ConditionalItem<T>>) -> Boolean
    ) { }

    fun add(
        id: String,
        minAmount: Int,
        maxAmount: Int,
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T) -> Boolean = { true }
    ) { }

    fun add(
        table: WeightedTableBuilder<T>,
        type: WeightedTableType,
        numerator: Int,
        denominator: Int,
        description: String? = noneItem,
        block: (T) -> Boolean = { true }
    ) { }

    fun add(id: String, minAmount: Int, maxAmount: Int, denominator: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { }

    /**
     * Five-argument calls pick this overload over the defaulted one, since Kotlin prefers
     * candidates needing no defaults.
     */
    fun add(id: String, minAmount: Int, maxAmount: Int, numerator: Int, denominator: Int) { }

    /**
     * Four-Int-argument calls resolve here rather than to the defaulted overload above.
     */
    fun add(id: String, minAmount: Int, maxAmount: Int, denominator: Int) { }

    fun add(id: String, amount: Int, denominator: Int, description: String? = noneItem, block: (T) -> Boolean = { true }) { }

    fun add(id: String, amount: Int, denominator: Int) { }
}
