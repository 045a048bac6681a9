/* Stand-in for the game server: the items a player wears, by equipment slot index. */
package org.syrenor.model.item.containers

import org.syrenor.model.entity.player.Player
import org.syrenor.model.item.ItemContainer

open class Equipment(owner: Player? = null) : ItemContainer(14, owner, "equipment")
