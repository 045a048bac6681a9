package org.syrenor.plugin.api.container

import org.syrenor.model.item.Item

/**
 * A builder for item transactions. Every container change made through it
 * is recorded so that the whole transaction can be reversed.
 */
class TransactionBuilder(
    private val backing: ContainerApi,
) {

    /**
     * Kept in the order changes happened, across every container touched.
     */
    private val containerTransactions = mutableListOf<Transaction>()

    /**
     * Only fail() clears this. Container results never change it.
     */
    var successful = true

    /**
     * Runs [block] on [container] while recording every slot change it makes.
     */
    private fun setupListener(container: ContainerApi, block: ContainerApi.() -> Int): Int {
        // Only the prior item is kept, since reversing restores that state. The packing matches
        // the PackedItem layout.
        val listener: (Item?, Item?, Int) -> Unit = { before, _, slot ->
            val packed = before?.let { PackedItem(it.id.toLong() shl 32 or it.amount.toLong()) }
            containerTransactions.add(Transaction(container, packed, slot))
        }
        val registered = container.addListener { before, item, slot -> listener(before?.inner, item?.inner, slot) }
        // The listener is removed even if block throws, so it never outlives one call. Changes
        // made before the throw stay recorded.
        try {
            return container.block()
        } finally {
            container.removeListener(registered)
        }
    }

    fun add(id: String, amount: Int, auto: Boolean = true): Int {
        return setupListener(backing) { add(id, amount, auto) }
    }

    fun add(item: Item, auto: Boolean = true): Int {
        return setupListener(backing) { add(item, auto) }
    }

    fun remove(id: String, amount: Int, auto: Boolean = true): Int {
        return setupListener(backing) { remove(id, amount, auto) }
    }

    fun remove(item: Item, auto: Boolean = true): Int {
        return setupListener(backing) { remove(item, auto) }
    }

    fun move(item: Item, to: ContainerApi, auto: Boolean = true): Int {
        val removed = setupListener(backing) { remove(item, auto) }
        val added = setupListener(to) { add(Item(item.id, removed), auto) }
        putBack(item.id, removed, added)
        return added
    }

    /**
     * Adds only what was actually removed. Asking for 10 when 4 are removed adds 4.
     */
    fun move(id: String, amount: Int, to: ContainerApi, auto: Boolean = true): Int {
        val removed = setupListener(backing) { remove(id, amount, auto) }
        val added = setupListener(to) { add(id, removed, auto) }
        putBack(id.fromItemApi, removed, added)
        return added
    }

    fun moveSlot(id: String, amount: Int, to: ContainerApi, slot: Int, auto: Boolean = true): Int {
        val removed = setupListener(backing) { remove(id, amount, auto) }
        val added = setupListener(to) { addSlot(id, removed, slot, auto) }
        putBack(id.fromItemApi, removed, added)
        return added
    }

    /**
     * Fails a move whose destination took less than was [removed], and puts what it did not take
     * back where it came from, so no item is lost.
     */
    private fun putBack(id: Int, removed: Int, added: Int) {
        if (added >= removed) return
        fail()
        setupListener(backing) { add(Item(id, removed - added), true) }
    }

    /**
     * Only marks failure. Nothing is undone until reverse runs.
     */
    fun fail() {
        successful = false
    }

    internal fun reverse() {
        // Newest changes are undone first so every slot ends in its original state.
        for (transaction in containerTransactions.asReversed()) {
            with(transaction) {
                if (before == null) {
                    // The slot held nothing before the change, so the added item is removed again.
                    this.container.removeSlot(slot, Int.MAX_VALUE)
                } else {
                    // Puts back the exact id and amount the slot held before.
                    this.container.replaceSlot(before.id, slot, before.amount)
                }
            }
        }
    }
}
