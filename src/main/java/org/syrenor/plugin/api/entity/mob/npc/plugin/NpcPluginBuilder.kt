package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.data.toml.spec.NpcType
import org.syrenor.game.world.World
import org.syrenor.model.entity.npc.NPCCombat
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.action.impl.NpcSpawnAction
import org.koin.core.qualifier.named
import org.syrenor.plugin.api.PluginResources
import org.syrenor.plugin.api.npcDef
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.plugin_resources
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.npc.NpcDefExtension
import org.syrenor.plugin.api.entity.mob.npc.spec
import org.syrenor.plugin.api.table.WeightedTableBuilder
import org.syrenor.utility.constants.NpcTypeString

class NpcPluginBuilder(
    private val base: NpcTypeString,
    rest: Array<NpcTypeString>,
    private val scope: ScopedGrouping,
) {

    /** The builder's npc types, base then the rest, and their cache ids. */
    private val types = listOf(base) + rest
    private val ids = types.map { it.value.npcId }

    private var combat: NPCCombat? = null

    private var drops: WeightedTableBuilder<PlayerNpcTable>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : MobApi> combat(
        block: NpcCombatScriptBuilder<T>.() -> Unit,
    ) {
        // Built immediately, so all hooks must be set inside block. A second call replaces the
        // earlier attacks of the same styles (the builders join); each npc builds its own combat.
        types.forEach { type ->
            // The builder injects the type's cache definition and its type by the type's name.
            scope.koinScope.getKoin().declare(type.value.npcDef, named(type.value))
            scope.koinScope.getKoin().declare(spec<NpcType>(type.value), named(type.value))
            val resources = scope.get<PluginResources>(plugin_resources).value
            resources.apiCombatScripts.add(NpcCombatScriptBuilder<T>(type).apply(block) as NpcCombatScriptBuilder<MobApi>)
            // The npcs of the type already in the world (those of the spawn files) have it too.
            World.npcs.filter { it.id == type.value.npcId }.forEach(resources::giveCombat)
        }
    }

    fun drops(
        builder: WeightedTableBuilder<PlayerNpcTable>,
    ) {
        drops = builder
        ids.forEach { NpcDefExtension.drops[it] = builder; scope.get<PluginResources>(plugin_resources).value.drops[it] = builder }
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
