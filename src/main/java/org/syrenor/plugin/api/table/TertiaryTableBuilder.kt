package org.syrenor.plugin.api.table

class TertiaryTableBuilder<T>(rolls: Int) : WeightedTableEntries<T>(rolls) {

    /**
     * Each named sub-table gets its own predicate, which defaults to always true.
     */
    fun table(name: String, predicate: (T) -> Boolean = { true }, block: TertiaryTableEntries<T>.() -> Unit) { linked += TertiaryTableEntries<T>(name, rolls, predicate).apply(block) }

    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean = linked.count { it.roll(list, type) } > 0

    override fun build(type: WeightedTableType) = linked.forEach { it.build(type) }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) = linked.forEach { it.all(block) }
}
