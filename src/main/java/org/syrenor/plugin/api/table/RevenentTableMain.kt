/*
 * Private function class over main weighted entries of PlayerNpcTable; invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenentTableMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
