package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

/**
 * Condition of the entry added by [DropTable.ecumenicalKeyTable].
 */
private object EcumenicalKeyTablePredicate : (PlayerNpcTable) -> Boolean {

    /**
     * One shared instance; the table is the only input to the decision.
     */
    override fun invoke(table: PlayerNpcTable): Boolean {
        stub()
    }
}
