/*
 * Builds a drop table of sections keyed by WeightedTableType. Setting a section builds it and
 * stores it with its roll count, replacing any earlier section of that type. rollFull rolls each
 * set section into one shared list in the enum's declaration order, so predicates in later
 * sections see items rolled earlier. roll then turns the result into BaseItem stacks.
 */
package org.syrenor.plugin.api.table

import org.syrenor.game.BaseItem
import org.syrenor.plugin.api.itemId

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
 * Id for empty results; toItems filters out every entry with this id.
 */
val noneItem: String = "none"

fun <T> WeightedPredicate<T>.isNone(): Boolean = this is ConditionalItem<T> && id == noneItem

fun <T> mainTable(total: Int, rolls: Int = 1, block: MainWeightedTableEntries<T>.() -> Unit): WeightedTableBuilder<T> =
    WeightedTableBuilder<T>().apply { main(total, rolls, block) }

fun <T> table(block: WeightedTableBuilder<T>.() -> Unit): WeightedTableBuilder<T> = WeightedTableBuilder<T>().apply(block)

class WeightedTableBuilder<T> {

    /** The sections set, each built, with its rolls. */
    private val sections = mutableMapOf<WeightedTableType, Pair<Rollable<T>, Int>>()

    private fun section(type: WeightedTableType, section: Rollable<T>, rolls: Int) {
        section.build(type)
        sections[type] = section to rolls
    }

    // Null when no section of that type has been set.
    fun get(type: WeightedTableType): Rollable<T>? = sections[type]?.first

    // The rolls value is kept only in sections, because AlwaysTableEntries takes none.
    fun always(rolls: Int = 1, block: AlwaysTableEntries<T>.() -> Unit) = section(WeightedTableType.ALWAYS, AlwaysTableEntries<T>().apply(block), rolls)

    fun preroll(rolls: Int = 1, block: WeightedTableEntries<T>.() -> Unit) = section(WeightedTableType.PREROLL, WeightedTableEntries<T>(rolls).apply(block), rolls)

    fun always(block: AlwaysTableEntries<T>.() -> Unit) = always(1, block)

    fun preroll(block: WeightedTableEntries<T>.() -> Unit) = preroll(1, block)

    fun main(total: Int, rolls: Int = 1, block: MainWeightedTableEntries<T>.() -> Unit) = section(WeightedTableType.MAIN, MainWeightedTableEntries<T>(total, rolls).apply(block), rolls)

    fun tertiary(rolls: Int, block: TertiaryTableBuilder<T>.() -> Unit) = section(WeightedTableType.TERTIARY, TertiaryTableBuilder<T>(rolls).apply(block), rolls)

    fun tertiary(block: TertiaryTableBuilder<T>.() -> Unit) = tertiary(1, block)

    // Uses a count of 1 for each section, so each section rolls its own rolls value.
    fun roll(type: T): List<BaseItem> = rollFull(1, type).toItems()

    fun roll(
        always: Int = 1,
        preroll: Int = 1,
        main: Int = 1,
        tertiary: Int = 1,
        type: T
    ): List<BaseItem> = rollFull(always, preroll, main, tertiary, type).toItems()

    /** The items rolled, less the noneItem entries, each of an amount between its min and max. */
    private fun List<ConditionalItem<T>>.toItems() = filterNot { it.isNone() }.map { BaseItem(it.id.itemId, (it.minAmount..it.maxAmount).random()) }

    fun rollFull(rolls: Int, type: T): List<ConditionalItem<T>> = rollFull(rolls, rolls, rolls, rolls, type)

    fun rollFull(
        always: Int,
        preroll: Int,
        main: Int,
        tertiary: Int,
        type: T
    ): List<ConditionalItem<T>> {
        // Each section in order, its rolls times the count given for it.
        val counts = listOf(always, preroll, main, tertiary)
        val list = mutableListOf<ConditionalItem<T>>()
        // Counts are indexed by ordinal, so their order must match the enum. For example, main set
        // with rolls 2 and a main count of 3 gives 6 rolls. Unset sections are skipped, and each
        // roll's result is ignored.
        WeightedTableType.entries.forEach { sections[it]?.let { (section, rolls) -> repeat(rolls * counts[it.ordinal]) { section.roll(list, type) } } }
        return list
    }

    // Visits sections in the order they were first set.
    fun all(block: (WeightedPredicate<T>, Int, Int) -> Unit) = sections.values.forEach { it.first.all(block) }
}
