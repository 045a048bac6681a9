/* Stand-in for the game server: an item id with an amount. */
package org.syrenor.game

open class BaseItem(val id: Int, val amount: Int) {
    override fun toString() = "$id x$amount"
}
