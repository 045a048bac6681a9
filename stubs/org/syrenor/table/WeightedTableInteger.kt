/* Stand-in for the game server: a built table of entries, each with a chance numerator/denominator. */
package org.syrenor.table

import kotlin.random.Random

class WeightedTableInteger<E>(private val entries: List<Triple<E, Int, Int>>) {
    /** One entry, picked in proportion to the entries' chances. */
    fun roll(): E {
        var remaining = Random.nextDouble() * entries.sumOf { it.second.toDouble() / it.third }
        for ((entry, numerator, denominator) in entries) {
            remaining -= numerator.toDouble() / denominator
            if (remaining < 0) return entry
        }
        return entries.last().first
    }

    fun forEachEntry(block: (E, Int, Int) -> Unit) = entries.forEach { (e, n, d) -> block(e, n, d) }
}
