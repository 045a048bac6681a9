package org.syrenor.plugin.api.table

import org.syrenor.game.BaseItem

/**
 * Item id of the noted form of this item.
 */
val Int.noted: Int
    get() = this + 1

/**
 * Item id of the unnoted form of this item.
 */
val Int.unnoted: Int
    get() = this - 1

/**
 * Default description for entries and the id that isNone matches.
 */
val noneItem: String = "none"

/**
 * True only for a ConditionalItem whose id equals noneItem; other predicates never count.
 */
fun <T> WeightedPredicate<T>.isNone(): Boolean = this is ConditionalItem<T> && id == noneItem

/**
 * Shortcut for a builder with only a main table, e.g. mainTable(128) { ... }.
 */
fun <T> mainTable(total: Int, rolls: Int = 1, block: MainWeightedTableEntries<T>.() -> Unit): WeightedTableBuilder<T> =
    WeightedTableBuilder<T>().apply { main(total, rolls, block) }

fun <T> table(block: WeightedTableBuilder<T>.() -> Unit): WeightedTableBuilder<T> = WeightedTableBuilder<T>().apply(block)

class WeightedTableBuilder<T> {

    // Nullable, so callers must handle a missing section.
    fun get(type: WeightedTableType): Rollable<T>? = null

    fun always(rolls: Int = 1, block: AlwaysTableEntries<T>.() -> Unit) { }

    fun preroll(rolls: Int = 1, block: WeightedTableEntries<T>.() -> Unit) { }

    fun always(block: AlwaysTableEntries<T>.() -> Unit) { }

    fun preroll(block: WeightedTableEntries<T>.() -> Unit) { }

    fun main(total: Int, rolls: Int = 1, block: MainWeightedTableEntries<T>.() -> Unit) { }

    fun tertiary(rolls: Int, block: TertiaryTableBuilder<T>.() -> Unit) { }

    fun tertiary(block: TertiaryTableBuilder<T>.() -> Unit) { }

    fun roll(type: T): List<BaseItem> = emptyList()

    // type has no default and comes last, so pass it by name when the counts are left at 1.
    fun roll(
        always: Int = 1,
        preroll: Int = 1,
        main: Int = 1,
        tertiary: Int = 1,
        type: T
    ): List<BaseItem> = emptyList()

    // Returns ConditionalItem entries rather than BaseItem.
    fun rollFull(rolls: Int, type: T): List<ConditionalItem<T>> = emptyList()

    fun rollFull(
        always: Int,
        preroll: Int,
        main: Int,
        tertiary: Int,
        type: T
    ): List<ConditionalItem<T>> = emptyList()

    fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) { }
}
