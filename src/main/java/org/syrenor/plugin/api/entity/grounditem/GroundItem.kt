package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.Apollo
import org.syrenor.game.world.World
import org.syrenor.model.item.Item
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.container.add
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * Plugin-side view of a model GroundItem, typed over Position and the model class.
 */
class GroundItem : EntityApi<Position, org.syrenor.model.map.ground.GroundItem> {
    /**
     * Wraps an existing model ground item. The other constructors take a Player, a Position or
     * both, with or without a ticks count.
     */
    constructor(backing: org.syrenor.model.map.ground.GroundItem) : super(backing)
    constructor(player: Player, position: Position, item: Item, ticks: Int, type: GroundItemType) :
        super(org.syrenor.model.map.ground.GroundItem(item, position, ticks, player.id, type.api()))
    constructor(player: Player, position: Position, item: Item, type: GroundItemType) : this(player, position, item, type.ticks(player), type)
    constructor(player: Player, item: Item, ticks: Int, type: GroundItemType) : this(player, player.position, item, ticks, type)
    constructor(player: Player, item: Item, type: GroundItemType) : this(player, player.position, item, type)
    // Without a player the item has no owner, held as -1.
    constructor(position: Position, item: Item, ticks: Int, type: GroundItemType) :
        super(org.syrenor.model.map.ground.GroundItem(item, position, ticks, -1, type.api()))
    constructor(position: Position, item: Item, type: GroundItemType) : this(position, item, type.ticks(null), type)

    val item: Item
        get() = backing.item

    val ticks: Int
        get() = backing.ticks

    /**
     * The owner is held as a Long, not as a Player reference.
     */
    val owner: Long
        get() = backing.owner

    fun spawn(): Boolean {
        return Apollo.world.addGroundItem(backing)
    }

    fun remove(): Boolean {
        return Apollo.world.removeGroundItem(backing)
    }

    /**
     * Adds the item to the player's inventory as its type lies there (one stack, or a slot each);
     * what doesn't fit stays on the ground. A private item is its owner's alone. False if nothing
     * was taken.
     */
    fun pickup(player: Player): Boolean {
        if (backing.type == GroundItemType.PRIVATE.api() && owner != player.id || backing !in World.groundItems) return false
        val taken = player.inventory.add(item, true)
        if (taken == item.amount) remove() else item.amount -= taken
        return taken > 0
    }
}
