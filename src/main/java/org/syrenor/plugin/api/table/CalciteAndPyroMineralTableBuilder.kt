/*
 * Private singleton that takes a WeightedTableBuilder of PlayerNpcTable and hands the call to
 * stub().
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

private object CalciteAndPyroMineralTableBuilder : (WeightedTableBuilder<PlayerNpcTable>) -> Unit {

    override fun invoke(builder: WeightedTableBuilder<PlayerNpcTable>) {
        stub()
    }
}
