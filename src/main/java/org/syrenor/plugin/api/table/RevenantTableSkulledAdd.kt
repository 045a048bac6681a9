/*
 * Private condition class over a PlayerNpcTable and its conditional item list; the expression body
 * returns stub() directly.
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenantTableSkulledAdd : (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean {
    override fun invoke(npcTable: PlayerNpcTable, items: List<ConditionalItem<PlayerNpcTable>>): Boolean = stub()
}
