/*
 * Private function class taking a TertiaryTableBuilder of PlayerNpcTable; its invoke calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenentTableTertiary : (TertiaryTableBuilder<PlayerNpcTable>) -> Unit {
    override fun invoke(builder: TertiaryTableBuilder<PlayerNpcTable>) {
        stub()
    }
}
