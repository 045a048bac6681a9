package org.syrenor.plugin.api.container

import org.syrenor.model.item.ItemContainer
import org.syrenor.model.item.ItemContainerListener
import org.syrenor.plugin.api.toApi

/**
 * Base api class for all api implementations of [ItemContainer]
 */
open class ContainerApi(internal open val backing: ItemContainer) : Sequence<Item> {

    /**
     * The maximum amount of items the [ContainerApi] can store.
     */
    val capacity: Int get() = backing.capacity

    /**
     * If the [ContainerApi] is full.
     */
    val full: Boolean get() = backing.items.none { it == null }

    /**
     * Assigns an [ItemContainerListener] to all data changes
     */
    internal fun addListener(block: (old: Item?, item: Item?, slot: Int) -> Unit): ItemContainerListener<org.syrenor.model.item.Item> =
        object : ItemContainerListener<org.syrenor.model.item.Item> {
            // The listener is typed to the model item, not the api [Item] value class that [block]
            // receives.
            override fun accept(old: org.syrenor.model.item.Item?, item: org.syrenor.model.item.Item?, slot: Int) {
                block(old?.let { Item(it) }, item?.let { Item(it) }, slot)
            }
        }.also { backing.addListener(it) }

    /**
     * Removes an [ItemContainerListener] from the [backing].
     */
    internal fun removeListener(listener: ItemContainerListener<org.syrenor.model.item.Item>) {
        backing.removeListener(listener)

    }

    /**
     * Adds an item to the specific [slot] given and specifies the type or [id].
     * The add call may fail if the item cannot be added.
     */
    internal fun addItem(id: String, amount: Int, slot: Int): Int {
        return addSlot(id, amount, slot, true)
    }

    /**
     * Adds an item to the next available slot in the iteration order. The item is detected by its [id].
     * The add call may fail if the item cannot be added.
     */
    internal fun addItem(id: String, amount: Int): Int {
        return add(id, amount, true)
    }

    /**
     * Removes the first occurrence of an item whose id is [id] and the [amount] will be removed. If the amount given is
     * more than there is in the container then we only take as much as possible
     */
    internal fun removeItem(id: String, amount: Int): Int {
        return remove(id, amount, true)
    }

    /**
     * Adds an [item] to the next available slot in the iteration order. The add call may fail if the item cannot be
     * added.
     */
    internal fun addItem(item: Item): Int {
        return add(item.inner, true)
    }

    /**
     * Removes an [item] from the container.
     */
    internal fun removeItem(item: Item): Int {
        return remove(item.inner, true)
    }

    /**
     * Adds an [item] to the slot specified. The add call may fail if the item cannot be added.
     */
    internal fun addItem(item: Item, slot: Int): Int {
        return addSlot(item.id, item.amount, slot, true)
    }

    /**
     * Notifies any listeners that a change has happened in the container.
     */
    fun refresh() {
        backing.refresh()
    }

    /**
     * Builds and runs a [TransactionBuilder] for this container
     * Returning the result which will have the transaction status.
     */
    fun transactionFull(reverse: Boolean = false, block: TransactionBuilder.() -> Unit): TransactionResult = TransactionWrapper(this, block).commitFull(reverse)

    /**
     * Builds and runs a [TransactionBuilder] for this container
     */
    fun transaction(reverse: Boolean = false, block: TransactionBuilder.() -> Unit): Boolean = TransactionWrapper(this, block).commit(reverse)

    /**
     * Gets an item in the container of the type specified.
     */
    fun get(id: String, includeNotes: Boolean = false): Item? {
        val type = id.fromItemApi
        return firstOrNull { it.id_internal == type || includeNotes && it.id_internal == type + 1 }
    }

    /**
     * Gets an item at the specified [slot] returns null if the slot is empty or out of bounds.
     */
    fun get(slot: Int): Item? {
        // An Int argument selects this slot lookup and a String selects the id lookup, so a
        // numeric id must be passed as a String.
        return backing[slot]?.let { Item(it) }
    }

    /**
     * Gets an [Item] if its name or id matches the search term [item]
     */
    fun get(slot: Int, item: String): org.syrenor.model.item.Item? {
        // Unlike the other lookups, this returns the model item rather than the api [Item]
        // wrapper.
        return backing[slot]?.takeIf { with(Item(it)) { id == item || name == item } }
    }

    /**
     * Collects all items that match the [predicate] into a sequence
     */
    fun collect(predicate: (Item) -> Boolean): Sequence<Item> = filter(predicate)

    /**
     * Sets the given [slot] to [item] value.
     */
    internal operator fun set(slot: Int, item: Item?) {
        // As an internal operator, `container[slot] = item` works only inside this module, and a
        // null item is accepted.
        backing[slot] = item?.inner
    }

    /**
     * Gets an amount of items given the [id] presented and if the [includeNotes] flag is present will return noted and unnoted amounts
     * Otherwise it will return the unnoted amount only
     */
    fun getAmount(id: String, includeNotes: Boolean = false): Int {
        val type = id.fromItemApi
        return collect { it.id_internal == type || includeNotes && it.id_internal == type + 1 }.sumOf { it.amount }
    }

    /**
     * Checks if the container contains an item.
     */
    operator fun contains(id: String): Boolean {
        // Operator form, so `"id" in container` calls this; the three-argument [contains] is not
        // an operator and must be called by name.
        return get(id) != null
    }

    /**
     * Checks if the container contains an [amount] of an [id] type item
     * If the [includeNotes] parameter is true then the amount will check for noted and unnoted versions
     */
    fun contains(id: String, amount: Int, includeNotes: Boolean = false): Boolean {
        return getAmount(id, includeNotes) >= amount
    }

    /**
     * Every Sequence operator on this container, including [collect], goes through this iterator.
     * Its order is the iteration order that the slot-less [addItem] overloads refer to.
     */
    override fun iterator(): Iterator<Item> = backing.items.asSequence().filterNotNull().map { Item(it) }.iterator()

    /**
     * Clones the contents of [other] to this container.
     * If the backing item container is a different size some items may be omitted or left out too resulting in loss of items.
     */
    fun clone(other: String) {
        val from = backing.owner?.toApi()?.container(other) ?: error("No container $other")
        for (slot in 0 until capacity) backing[slot] = from.backing[slot]?.let { Item(it.id, it.amount).inner }
    }
}
