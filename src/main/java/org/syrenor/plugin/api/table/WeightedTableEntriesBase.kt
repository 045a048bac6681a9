package org.syrenor.plugin.api.table

import org.syrenor.table.WeightedTableDenominatorInteger
import org.syrenor.table.WeightedTableInteger

open class WeightedTableEntriesBase<T>(val rolls: Int) : Rollable<T>() {
    lateinit var table: WeightedTableInteger<WeightedPredicate<T>>

    /**
     * Collects the entries until [build].
     */
    val builder: WeightedTableDenominatorInteger<WeightedPredicate<T>> = WeightedTableDenominatorInteger()

    /**
     * build must run first; reading the lateinit table earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun roll(list: List<ConditionalItem<T>>, context: T): Boolean {
        return table.roll().roll(list, context)
    }

    override fun build(type: WeightedTableType) {
        this.table = builder.build()
    }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) {
        table.forEachEntry { entry, numerator, denominator ->
            block(entry, numerator, denominator)
        }
    }
}
