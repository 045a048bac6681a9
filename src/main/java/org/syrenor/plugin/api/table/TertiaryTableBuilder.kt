package org.syrenor.plugin.api.table

class TertiaryTableBuilder<T>(rolls: Int) : WeightedTableEntries<T>(rolls) {

    /**
     * Each named sub-table gets its own predicate, which defaults to always true.
     */
    fun table(name: String, predicate: (T) -> Boolean = { true }, block: TertiaryTableEntries<T>.() -> Unit) { }

    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean = false

    override fun build(type: WeightedTableType) { }
}
