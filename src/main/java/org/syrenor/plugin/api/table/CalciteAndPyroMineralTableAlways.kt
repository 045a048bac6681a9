/*
 * Module-internal singleton that receives always entries of PlayerNpcTable tables and calls
 * stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

internal object CalciteAndPyroMineralTableAlways : (AlwaysTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: AlwaysTableEntries<PlayerNpcTable>) {
        stub()
    }
}
