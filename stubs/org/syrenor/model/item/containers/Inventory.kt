/* Stand-in for the game server: a player's inventory. */
package org.syrenor.model.item.containers

import org.syrenor.model.item.ItemContainer

open class Inventory : ItemContainer(28)
