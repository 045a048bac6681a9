package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.entity.mob.player.Player

enum class GroundItemType {
    PRIVATE,
    PUBLIC,
    ;

    fun api(): org.syrenor.model.map.ground.GroundItem.GroundItemType {
        throw RuntimeException("stub")
    }

    /**
     * player is nullable, so ticks must be computable without a player.
     */
    fun ticks(player: Player?): Int {
        throw RuntimeException("stub")
    }
}
