package org.syrenor.plugin.action.impl

import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * [npc] entered the world; the onSpawn blocks of the plugin's npc builders hook in here.
 */
class NpcSpawnAction(val npc: Npc)
