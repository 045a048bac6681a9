@file:JvmName("ContainerApiKt")

package org.syrenor.plugin.api.container

import org.syrenor.model.item.Item
import org.syrenor.plugin.api.container.Item as ApiItem

/*
 * Slot writes of a container, through the backing so its listeners hear of them; [TransactionBuilder]
 * records and undoes its changes with these. add, remove and addSlot return how many they added or
 * removed: with [auto] as many as fit or are held, without it all or none. An item whose type is
 * stackable lies in one slot; any other takes a slot for each one.
 */

internal fun ContainerApi.add(id: String, amount: Int, auto: Boolean): Int = add(ApiItem(id, amount).inner, auto)

internal fun ContainerApi.add(item: Item, auto: Boolean): Int {
    if (item.amount <= 0) return 0
    val free = backing.items.indices.filter { backing[it] == null }
    if (ApiItem(item).spec?.stackable == true) {
        val slot = backing.items.indexOfFirst { it?.id == item.id }.takeIf { it >= 0 } ?: free.firstOrNull() ?: return 0
        backing[slot] = Item(item.id, (backing[slot]?.amount ?: 0) + item.amount)
        return item.amount
    }
    if (!auto && free.size < item.amount) return 0
    free.take(item.amount).forEach { backing[it] = Item(item.id, 1) }
    return minOf(free.size, item.amount)
}

internal fun ContainerApi.remove(id: String, amount: Int, auto: Boolean): Int = remove(ApiItem(id, amount).inner, auto)

internal fun ContainerApi.remove(item: Item, auto: Boolean): Int {
    val held = backing.items.sumOf { if (it?.id == item.id) it.amount else 0 }
    if (!auto && held < item.amount) return 0
    var left = minOf(held, item.amount)
    for (slot in backing.items.indices) {
        val taken = minOf(left, backing[slot]?.takeIf { it.id == item.id }?.amount ?: 0)
        if (taken > 0) removeSlot(slot, taken)
        left -= taken
    }
    return minOf(held, item.amount)
}

/** Puts the items in [slot] when it is empty or holds their stack; else, with [auto], wherever they fit. */
internal fun ContainerApi.addSlot(id: String, amount: Int, slot: Int, auto: Boolean): Int {
    val item = ApiItem(id, amount)
    val held = backing[slot]
    val stacks = item.spec?.stackable == true
    if (held == null && (stacks || amount == 1) || held?.id == item.id_internal && stacks) {
        backing[slot] = Item(item.id_internal, (held?.amount ?: 0) + amount)
        return amount
    }
    return if (auto) add(item.inner, true) else 0
}

/** Takes [amount] off the stack in [slot], emptying the slot when no more is left. */
internal fun ContainerApi.removeSlot(slot: Int, amount: Int) {
    backing[slot] = backing[slot]?.takeIf { it.amount > amount }?.let { Item(it.id, it.amount - amount) }
}

/** Puts [amount] of item [id] in [slot], whatever it held. */
internal fun ContainerApi.replaceSlot(id: Int, slot: Int, amount: Int) {
    backing[slot] = Item(id, amount)
}
