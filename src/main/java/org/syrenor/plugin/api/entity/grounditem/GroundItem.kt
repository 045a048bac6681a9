package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.model.item.Item
import org.syrenor.model.map.Position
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
    constructor(player: Player, position: Position, item: Item, ticks: Int, type: GroundItemType) : super(TODO())
    constructor(player: Player, position: Position, item: Item, type: GroundItemType) : super(TODO())
    constructor(player: Player, item: Item, ticks: Int, type: GroundItemType) : super(TODO())
    constructor(player: Player, item: Item, type: GroundItemType) : super(TODO())
    constructor(position: Position, item: Item, ticks: Int, type: GroundItemType) : super(TODO())
    constructor(position: Position, item: Item, type: GroundItemType) : super(TODO())

    val item: Item
        get() = throw RuntimeException("stub")

    val ticks: Int
        get() = throw RuntimeException("stub")

    /**
     * The owner is held as a Long, not as a Player reference.
     */
    val owner: Long
        get() = throw RuntimeException("stub")

    fun spawn(): Boolean {
        throw RuntimeException("stub")
    }

    fun remove(): Boolean {
        throw RuntimeException("stub")
    }

    fun pickup(player: Player): Boolean {
        throw RuntimeException("stub")
    }
}
