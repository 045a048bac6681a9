/*
 * Stand-in for the game server: npc combat. `attack NAME NPCID` sets the player on the nearest npc
 * of that type: the plugins are handed the fight, then the npc fights the player. Each tick a
 * fighting npc follows its target (stepping straight onto the tile it heads for) and attacks again
 * once its attack cycle is over; a target that died or left the world ends the fight.
 */
package org.syrenor

import org.syrenor.game.world.World
import org.syrenor.plugin.action.impl.NpcCombatActionInternal
import org.syrenor.plugin.api.npcId

fun Server.combatVerbs() {
    verbs["attack"] = {
        val player = player(it[0])
        val id = typeId(it[1]) { npcId }
        val npc = nearest(player, World.npcs.filter { n -> n.id == id }, it[1])
        Apollo.world.plugins.forEach { plugin -> plugin(NpcCombatActionInternal(npc, player)) }
        if (!npc.combat.canBeAttacked(player, true)) player.out("You can't attack that.")
        else { player.combat.target = npc; npc.combat.target = player; npc.attackDelay = 0 }
    }
    tickers += {
        World.npcs.toList().forEach { npc ->
            val target = npc.combat.target ?: return@forEach
            if (target.isDead || target !in World.players && target !in World.npcs) return@forEach npc.combat.clearCombat()
            npc.combat.follow()
            npc.destination?.let { npc.teleport(it); npc.destination = null; npc.out("walk ${it.x} ${it.y} ${it.height}") }
            if (npc.combat.target != null && --npc.attackDelay <= 0 && npc.combat.canAttackCondition(target, false).allowed) npc.attackDelay = npc.combat.attack()
        }
    }
}
