/*
 * Private function from a player and ground item to a nullable Int; invoke raises an exception.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.api.entity.mob.player.Player

private class OnInventoryItemBlock1Ap : (Player, GroundItem) -> Int? {
    override fun invoke(player: Player, other: GroundItem): Int? {
        throw RuntimeException("stub")
    }
}
