/*
 * A named sub-table that rolls its entries only when its predicate accepts the context.
 */
package org.syrenor.plugin.api.table

class TertiaryTableEntries<T>(val name: String, rolls: Int, val predicate: (T) -> Boolean) : WeightedTableEntries<T>(rolls) {

    override fun roll(list: List<ConditionalItem<T>>, type: T): Boolean = predicate(type) && super.roll(list, type)
}
