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
        // What the entries' chances leave of a whole roll goes to a noneItem entry.
        var whole = 1
        builder.build().forEachEntry { _, _, denominator -> whole = whole / gcd(whole, denominator) * denominator }
        var left = whole
        builder.build().forEachEntry { _, numerator, denominator -> left -= numerator * (whole / denominator) }
        if (left > 0) builder.add(ConditionalItem(noneItem, 0, 0, left, whole, null) { true }, left, whole)
        this.table = builder.build()
    }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) {
        table.forEachEntry { entry, numerator, denominator ->
            block(entry, numerator, denominator)
        }
    }

    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)
}
