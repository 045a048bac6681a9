/*
 * Private singleton predicate on PlayerNpcTable, returning stub() directly.
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private object RevenentTableAdd : (PlayerNpcTable) -> Boolean {
    override fun invoke(npcTable: PlayerNpcTable): Boolean = stub()
}
