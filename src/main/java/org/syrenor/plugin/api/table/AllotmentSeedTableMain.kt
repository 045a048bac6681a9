/*
 * Module-internal singleton function over the main weighted entries of a PlayerNpcTable table,
 * whose invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

internal object AllotmentSeedTableMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {

    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
