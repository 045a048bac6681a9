package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.table.WeightedTableBuilder

object NpcDefExtension {
    /**
     * The map is empty and read-only, so every drops lookup returns null.
     */
    internal val drops: Map<Int, WeightedTableBuilder<PlayerNpcTable>> = mapOf()
}
