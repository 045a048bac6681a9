/*
 * Exposes the item id worn in each equipment slot, and reads or writes slots by EquipmentSlot
 * rather than by raw index.
 */
package org.syrenor.plugin.api.container

import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.model.item.containers.Equipment

class EquipmentApi(override val backing: Equipment) : ContainerApi(backing) {

    /**
     * The member get below wins over the extension with the same signature, so this yields the api
     * Item, or null for an empty slot.
     */
    val capeItem: String? get() = this[EquipmentSlot.CAPE]?.id

    val headItem: String? get() = this[EquipmentSlot.HEAD]?.id

    val neckItem: String? get() = this[EquipmentSlot.NECK]?.id

    val mainHandItem: String? get() = this[EquipmentSlot.WEAPON]?.id

    val bodyItem: String? get() = this[EquipmentSlot.BODY]?.id

    val offHandItem: String? get() = this[EquipmentSlot.SHIELD]?.id

    val legsItem: String? get() = this[EquipmentSlot.LEGS]?.id

    val handsItem: String? get() = this[EquipmentSlot.HANDS]?.id

    val feetItem: String? get() = this[EquipmentSlot.FEET]?.id

    val ringItem: String? get() = this[EquipmentSlot.RING]?.id

    val ammunitionItem: String? get() = this[EquipmentSlot.AMMO]?.id

    /**
     * Stores the wrapped model item at the slot's index in the backing container.
     */
    operator fun set(slot: EquipmentSlot, item: Item?) {
        this[slot.index] = item
    }

    operator fun get(slot: EquipmentSlot): Item? {
        return get(slot.index)
    }
}
