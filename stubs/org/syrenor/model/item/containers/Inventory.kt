/* Stand-in for the game server: a player's inventory. */
package org.syrenor.model.item.containers

import org.syrenor.model.entity.player.Player
import org.syrenor.model.item.ItemContainer

open class Inventory(owner: Player? = null) : ItemContainer(28, owner, "inventory")
