package org.syrenor.plugin.action.impl

import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC

/**
 * [npc] fights [target]; the plugin's combat scripts hook in here.
 */
class NpcCombatActionInternal(val npc: NPC, val target: Mob)
