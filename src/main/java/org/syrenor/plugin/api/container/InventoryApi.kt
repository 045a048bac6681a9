package org.syrenor.plugin.api.container

import org.syrenor.model.item.containers.Inventory
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.grounditem.GroundItemType
import org.syrenor.plugin.api.toApi

/**
 * A friendly ContainerApi
 */
class InventoryApi(override val backing: Inventory) : ContainerApi(backing) {

    /**
     * Adds or drops the item given to the inventory
     */
    fun addOrDrop(id: String, amount: Int) {
        val left = amount - add(id, amount, true)
        if (left > 0) GroundItem(backing.owner!!.toApi(), Item(id, left).inner, GroundItemType.PRIVATE).spawn()
    }

    /**
     * Sends a message saying your inventory is full.
     */
    fun fullMessage() {
        backing.owner?.sendMessage("You don't have enough inventory space.")
    }
}
