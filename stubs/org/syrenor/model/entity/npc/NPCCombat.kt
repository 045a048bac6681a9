/* Stand-in for the game server: an npc's combat; the world calls these hooks as it fights. */
package org.syrenor.model.entity.npc

import org.syrenor.cache.def.NPCDefBase
import org.syrenor.model.combat.Hit
import org.syrenor.model.combat.Killer
import org.syrenor.model.entity.Mob
import org.syrenor.process.event.Event

open class NPCCombat(val def: NPCDefBase) {
    lateinit var npc: NPC
    var target: Mob? = null

    open fun init() {}

    /** Attacks [target]; returns the ticks until the next attack: its type's attack speed (4 without a type). */
    open fun attack(): Int = def.backing.getTypeSpec()?.attackSpeed ?: 4

    open fun follow() {}

    open fun onRespawn() {}

    open fun canAttackCondition(target: Mob, message: Boolean) = CombatConditionResult(true, false)

    open fun canBeAttacked(attacker: Mob?, message: Boolean) = true

    open fun postDefend(hit: Hit) {}

    open fun onDeathStart(npc: NPC, mainKiller: Killer?, killHit: Hit) {}

    open fun onDeathEnd(mainKiller: Killer?, killHit: Hit, event: Event) {}

    fun clearCombat() { target = null }

    class CombatConditionResult(val allowed: Boolean, val message: Boolean)
}
