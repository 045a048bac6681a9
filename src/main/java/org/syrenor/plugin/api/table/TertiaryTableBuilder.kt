package org.syrenor.plugin.api.table

class TertiaryTableBuilder<T>(rolls: Int) : WeightedTableEntries<T>(rolls) {

    /**
     * Each named sub-table gets its own predicate, which defaults to always true.
     */
    fun table(name: String, predicate: (T) -> Boolean = { true }, block: TertiaryTableEntries<T>.() -> Unit) { linked += TertiaryTableEntries<T>(name, rolls, predicate).apply(block) }

    // The entries added outside a named sub-table roll first, as a sub-table of their own.
    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean = super.roll(list, type) or (linked.count { it.roll(list, type) } > 0)

    override fun build(type: WeightedTableType) { super.build(type); linked.forEach { it.build(type) } }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) { super.all(block); linked.forEach { it.all(block) } }
}
