/*
 * Lets any container be read and written by EquipmentSlot index; reads return the raw model item.
 */
@file:JvmName("EquipmentApiKt")

package org.syrenor.plugin.api.container

import org.syrenor.game.mob.player.EquipmentSlot

operator fun ContainerApi.set(slot: EquipmentSlot, item: Item?) {
    this[slot.index] = item
}

operator fun ContainerApi.get(slot: EquipmentSlot): org.syrenor.model.item.Item? {
    return backing[slot.index]
}
