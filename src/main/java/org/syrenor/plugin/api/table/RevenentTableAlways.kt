/*
 * Private function class receiving always entries of PlayerNpcTable; invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenentTableAlways : (AlwaysTableEntries<PlayerNpcTable>) -> Unit {
    override fun invoke(entries: AlwaysTableEntries<PlayerNpcTable>) {
        stub()
    }
}
