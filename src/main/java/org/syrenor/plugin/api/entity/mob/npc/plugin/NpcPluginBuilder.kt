package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.entity.npc.NPCCombat
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.NpcSpawnAction
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.table.WeightedTableBuilder
import org.syrenor.utility.constants.NpcTypeString

class NpcPluginBuilder(
    private val base: NpcTypeString,
    rest: Array<NpcTypeString>,
    private val scope: ScopedGrouping,
) {

    /** The cache ids of the builder's npcs: base, then the rest. */
    private val ids = (listOf(base) + rest).map { it.value.npcId }

    private var combat: NPCCombat? = null

    private var drops: WeightedTableBuilder<PlayerNpcTable>? = null

    fun <T : MobApi> combat(
        block: NpcCombatScriptBuilder<T>.() -> Unit,
    ) {
        // Built immediately, so all hooks must be set inside block. A second call replaces the
        // earlier combat.
        combat = NpcCombatScriptBuilder<T>(base).apply(block).build()
    }

    fun drops(
        builder: WeightedTableBuilder<PlayerNpcTable>,
    ) {
        drops = builder
    }

    fun onSpawn(
        block: Npc.() -> Unit,
    ) {
        // The block runs with the spawned npc as its receiver.
        scope.onAction<NpcSpawnAction> { if (npc.backing.id in ids) npc.block() }
    }

    fun drops(
        block: WeightedTableBuilder<PlayerNpcTable>.() -> Unit,
    ) {
        // Replaces any table set by an earlier drops call.
        drops(WeightedTableBuilder<PlayerNpcTable>().apply(block))
    }
}
