/*
 * Private function class that takes a WeightedTableBuilder of PlayerNpcTable and calls stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private class RevenentTableBuilder : (WeightedTableBuilder<PlayerNpcTable>) -> Unit {
    override fun invoke(builder: WeightedTableBuilder<PlayerNpcTable>) {
        stub()
    }
}
