package org.syrenor.plugin.api.table

/**
 * Common base for every section type, so WeightedTableBuilder.get can return any of them.
 */
abstract class Rollable<T> {

    /**
     * A [List] of [Rollable] that are linked to the class.
     */
    internal val linked: MutableList<Rollable<T>> by lazy { mutableListOf<Rollable<T>>() }

    /**
     * Rolls the [Rollable] and adds the results to [list].
     */
    abstract fun roll(list: List<ConditionalItem<T>>, type: T): Boolean

    abstract fun build(type: WeightedTableType)

    abstract fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit)
}
