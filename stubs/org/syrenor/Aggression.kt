/*
 * Stand-in for the game server: npc aggression. Each tick an npc out of combat whose type names an
 * aggression script (its `aggression_script` param) runs it; a target the script gave the npc is
 * then fought as if attacked (see Combat.kt). `level NAME N` sets a player's combat level.
 */
package org.syrenor

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AggressionScript
import org.syrenor.game.world.World
import org.syrenor.plugin.action.impl.NpcCombatActionInternal
import org.syrenor.utility.constants.ParamAggro

private val aggressionScript = ParamAggro("aggression_script")

fun Server.aggressionVerbs() {
    verbs["level"] = { player(it[0]).combatLevel = it[1].toInt() }
    tickers += {
        World.npcs.toList().filter { it.combat.target == null && !it.isDead }.forEach { npc ->
            val name = npc.definition.getParam(aggressionScript) as String? ?: return@forEach
            TomlGrouping.create("aggression_scripts", AggressionScript::class.java)[name]?.script?.invoke(npc)
            val target = npc.combat.target ?: return@forEach
            Apollo.world.plugins.forEach { plugin -> plugin(NpcCombatActionInternal(npc, target)) }
            npc.combat.target = target
            npc.attackDelay = 0
        }
    }
}
