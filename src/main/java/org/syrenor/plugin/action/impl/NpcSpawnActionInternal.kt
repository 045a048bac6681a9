package org.syrenor.plugin.action.impl

import org.syrenor.model.entity.npc.NPC

/**
 * The host spawned [npc]; the plugin's npc types hook in here.
 */
class NpcSpawnActionInternal(val npc: NPC)
