/* Stand-in for the game server: a fixed number of item slots, with listeners told of each change; its owner is sent each change. */
package org.syrenor.model.item

import org.syrenor.data.Data
import org.syrenor.model.entity.player.Player

open class ItemContainer(val capacity: Int, val owner: Player? = null, val name: String = "") {
    val items = arrayOfNulls<Item>(capacity)
    val listeners = mutableListOf<ItemContainerListener<Item>>()

    fun addListener(listener: ItemContainerListener<Item>) = listeners.add(listener)

    fun removeListener(listener: ItemContainerListener<Item>) = listeners.remove(listener)

    /** Puts [item] in [slot] and tells every listener. */
    operator fun set(slot: Int, item: Item?) {
        val old = items[slot]
        items[slot] = item
        if (old !== item) old?.apply { container = null; this.slot = -1 }
        item?.also { it.container = this; it.slot = slot }
        send(slot, item)
        listeners.toList().forEach { it.accept(old, item, slot) }
    }

    operator fun get(slot: Int): Item? = items.getOrNull(slot)

    /** Sends every item of the container to its owner again. */
    fun refresh() = items.forEachIndexed { slot, item -> if (item != null) send(slot, item) }

    private fun send(slot: Int, item: Item?) =
        owner?.out("$name $slot: ${item?.let { "${Data.items.nameOf(it.id) ?: it.id} x ${it.amount}" } ?: "empty"}")
}
