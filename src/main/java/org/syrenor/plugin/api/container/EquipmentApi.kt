package org.syrenor.plugin.api.container

import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.model.item.containers.Equipment

/**
 * Overrides [backing] with the narrower [Equipment] type. The same instance goes to the
 * superclass, so both views share one container.
 */
class EquipmentApi(override val backing: Equipment) : ContainerApi(backing) {

    /**
     * These slot accessors return a String rather than an api [Item]; use [get] with an
     * [EquipmentSlot] for the whole item.
     */
    val capeItem: String? get() = TODO()

    val headItem: String? get() = TODO()

    val neckItem: String? get() = TODO()

    val mainHandItem: String? get() = TODO()

    val bodyItem: String? get() = TODO()

    val offHandItem: String? get() = TODO()

    val legsItem: String? get() = TODO()

    val handsItem: String? get() = TODO()

    val feetItem: String? get() = TODO()

    val ringItem: String? get() = TODO()

    val ammunitionItem: String? get() = TODO()

    /**
     * On an expression typed EquipmentApi, this member wins over the ContainerApi extension with
     * the same signature.
     */
    operator fun set(slot: EquipmentSlot, item: Item?) {
        TODO()
    }

    /**
     * Returns the api [Item], whereas the ContainerApi extension [get] returns the model item.
     */
    operator fun get(slot: EquipmentSlot): Item? {
        TODO()
    }
}
