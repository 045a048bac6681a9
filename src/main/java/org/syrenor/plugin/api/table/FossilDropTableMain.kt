/*
 * Private singleton over main weighted entries of PlayerNpcTable tables, calling stub() from
 * invoke.
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private object FossilDropTableMain : (MainWeightedTableEntries<PlayerNpcTable>) -> Unit {

    override fun invoke(entries: MainWeightedTableEntries<PlayerNpcTable>) {
        stub()
    }
}
