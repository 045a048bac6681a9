/*
 * Private singleton over main weighted entries of PlayerNpcTable tables; its invoke just calls
 * stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private object WildernessSlayerCaveTertiaryMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
