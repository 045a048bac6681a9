/*
 * Private singleton receiving main weighted entries of PlayerNpcTable; invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private object TalismanDropTableMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
