package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.entity.mob.player.Player

enum class GroundItemType {
    PRIVATE,
    PUBLIC,
    ;

    fun api(): org.syrenor.model.map.ground.GroundItem.GroundItemType {
        return org.syrenor.model.map.ground.GroundItem.GroundItemType.valueOf(name)
    }

    /**
     * player is nullable, so ticks must be computable without a player.
     */
    fun ticks(player: Player?): Int {
        // A private drop shows to its owner for a minute; a public item lies for two.
        return if (this == PRIVATE) 100 else 200
    }
}
