/*
 * Private function class receiving tertiary entries of a PlayerNpcTable table; each instance's
 * invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class WildernessSlayerDropTableEntries : (TertiaryTableEntries<PlayerNpcTable>) -> Unit {

    override fun invoke(entries: TertiaryTableEntries<PlayerNpcTable>) {
        stub()
    }
}
