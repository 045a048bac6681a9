package org.syrenor.plugin.api.container

import org.syrenor.model.item.containers.Inventory

/**
 * A friendly ContainerApi
 */
class InventoryApi(override val backing: Inventory) : ContainerApi(backing) {

    /**
     * Adds or drops the item given to the inventory
     */
    fun addOrDrop(id: String, amount: Int) {}

    /**
     * Sends a message saying your inventory is full.
     */
    fun fullMessage() {
        TODO()
    }
}
