package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.table.WeightedTableBuilder

object NpcDefExtension {
    /**
     * The drop tables scripts give npcs, by npc id.
     */
    internal val drops: MutableMap<Int, WeightedTableBuilder<PlayerNpcTable>> = mutableMapOf()
}
