@file:JvmName("ContainerApiKt")

package org.syrenor.plugin.api.container

import org.syrenor.model.item.Item

/*
 * Slot writes of a container, through the backing so its listeners hear of them; [TransactionBuilder]
 * records and undoes its changes with these.
 */

internal fun ContainerApi.add(id: String, amount: Int, auto: Boolean): Int = TODO()

internal fun ContainerApi.add(item: Item, auto: Boolean): Int = TODO()

internal fun ContainerApi.remove(id: String, amount: Int, auto: Boolean): Int = TODO()

internal fun ContainerApi.remove(item: Item, auto: Boolean): Int = TODO()

internal fun ContainerApi.addSlot(id: String, amount: Int, slot: Int, auto: Boolean): Int = TODO()

/** Takes [amount] off the stack in [slot], emptying the slot when no more is left. */
internal fun ContainerApi.removeSlot(slot: Int, amount: Int) {
    backing[slot] = backing[slot]?.takeIf { it.amount > amount }?.let { Item(it.id, it.amount - amount) }
}

/** Puts [amount] of item [id] in [slot], whatever it held. */
internal fun ContainerApi.replaceSlot(id: Int, slot: Int, amount: Int) {
    backing[slot] = Item(id, amount)
}
