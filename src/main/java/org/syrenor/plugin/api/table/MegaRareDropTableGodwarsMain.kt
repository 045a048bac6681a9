/*
 * Module-internal singleton taking main weighted entries of a PlayerNpcTable table; invoke only
 * calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

internal object MegaRareDropTableGodwarsMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {

    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
