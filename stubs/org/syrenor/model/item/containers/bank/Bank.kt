/* Stand-in for the game server: a player's bank. */
package org.syrenor.model.item.containers.bank

import org.syrenor.model.entity.player.Player
import org.syrenor.model.item.ItemContainer

open class Bank(owner: Player? = null) : ItemContainer(800, owner, "bank") {
    /** Shows the bank, or its deposit box, to its owner. */
    fun open(deposit: Boolean) = owner?.out(if (deposit) "deposit box open" else "bank open")

    /** The stand-in sets no bank PIN, so there is none to wait for. */
    fun awaitPinRequest() {}
}
