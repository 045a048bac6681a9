/* Stand-in for the game server: told of every slot change of an ItemContainer. */
package org.syrenor.model.item

fun interface ItemContainerListener<T> {
    fun accept(old: T?, item: T?, slot: Int)
}
