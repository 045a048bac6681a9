/*
 * Private function class that receives tertiary entries of a PlayerNpcTable table and returns
 * nothing; each instance's invoke only calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

/**
 * Tertiary entries added by [DropTable.catacombsDropTable].
 */
private class CatacombsDropTableEntries : (TertiaryTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: TertiaryTableEntries<PlayerNpcTable>) {
        stub()
    }
}
