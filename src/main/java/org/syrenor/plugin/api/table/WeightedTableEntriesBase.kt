package org.syrenor.plugin.api.table

import org.syrenor.table.WeightedTableDenominatorInteger
import org.syrenor.table.WeightedTableInteger

open class WeightedTableEntriesBase<T>(rolls: Int) : Rollable<T>() {
    lateinit var table: WeightedTableInteger<WeightedPredicate<T>>

    /**
     * A getter: each read makes a new builder.
     */
    val builder: WeightedTableDenominatorInteger<WeightedPredicate<T>>
        get() = WeightedTableDenominatorInteger()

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
