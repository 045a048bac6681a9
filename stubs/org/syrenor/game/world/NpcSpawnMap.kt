/* Stand-in for the game server: the npcs to spawn again after they left the world. */
package org.syrenor.game.world

import org.syrenor.model.entity.npc.NPC

class NpcSpawnMap {
    val npcs = mutableListOf<NPC>()

    fun register(npc: NPC) { npcs += npc }
}
