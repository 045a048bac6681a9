/* Stand-in for the game server: a fixed number of item slots, with listeners told of each change. */
package org.syrenor.model.item

open class ItemContainer(val capacity: Int) {
    val items = arrayOfNulls<Item>(capacity)
    val listeners = mutableListOf<ItemContainerListener<Item>>()

    fun addListener(listener: ItemContainerListener<Item>) = listeners.add(listener)

    fun removeListener(listener: ItemContainerListener<Item>) = listeners.remove(listener)

    /** Puts [item] in [slot] and tells every listener. */
    operator fun set(slot: Int, item: Item?) {
        val old = items[slot]
        items[slot] = item
        listeners.toList().forEach { it.accept(old, item, slot) }
    }

    operator fun get(slot: Int): Item? = items.getOrNull(slot)
}
