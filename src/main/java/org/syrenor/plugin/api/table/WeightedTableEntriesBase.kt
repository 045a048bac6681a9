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
        // What the entries' chances leave of a whole roll goes to a noneItem entry. The whole is their common
        // denominator, or, where that is past Int, Int.MAX_VALUE parts, each entry's share rounded down to them.
        var whole = 1L
        builder.build().forEachEntry { _, _, denominator -> whole = minOf(whole / gcd(whole, denominator.toLong()) * denominator, Int.MAX_VALUE.toLong()) }
        var left = whole
        builder.build().forEachEntry { _, numerator, denominator -> left -= numerator * (whole / denominator) }
        if (left > 0) builder.add(ConditionalItem(noneItem, 0, 0, left.toInt(), whole.toInt(), null) { true }, left.toInt(), whole.toInt())
        this.table = builder.build()
    }

    override fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) {
        table.forEachEntry { entry, numerator, denominator ->
            block(entry, numerator, denominator)
        }
    }

    private tailrec fun gcd(a: Long, b: Long): Long = if (b == 0L) a else gcd(b, a % b)
}
