/*
 * Private function class receiving weighted entries of PlayerNpcTable, with invoke calling stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenentTablePreroll : (WeightedTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: WeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
