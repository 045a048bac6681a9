/* Stand-in for the game server: an item lying on a tile, owned by a player for a while. */
package org.syrenor.model.map.ground

import org.syrenor.game.world.Entity
import org.syrenor.model.item.Item
import org.syrenor.model.map.Position

open class GroundItem(val item: Item, override val position: Position, var ticks: Int, val owner: Long, val type: GroundItemType) : Entity<Position>() {
    /** Private items are seen by their owner alone; public ones by everyone. */
    enum class GroundItemType { PRIVATE, PUBLIC }
}
