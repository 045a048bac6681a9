package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

/**
 * Condition of a pouch entry added by [DropTable.addPouchesToPreroll].
 */
private object AddPouchesPredicate3 : (PlayerNpcTable) -> Boolean {

    /**
     * A private object, so this file shares one instance for every call.
     */
    override fun invoke(table: PlayerNpcTable): Boolean {
        stub()
    }
}
