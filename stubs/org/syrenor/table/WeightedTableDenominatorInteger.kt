/* Stand-in for the game server: collects entries with their chance, then builds the table. */
package org.syrenor.table

class WeightedTableDenominatorInteger<E> {
    private val entries = ArrayList<Triple<E, Int, Int>>()

    fun add(entry: E, numerator: Int, denominator: Int) = apply { entries += Triple(entry, numerator, denominator) }

    fun build(): WeightedTableInteger<E> = WeightedTableInteger(entries.toList())
}
