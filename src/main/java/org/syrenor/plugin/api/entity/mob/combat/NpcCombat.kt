/*
 * Wraps an NPC's model combat state as a MobCombat, converting targets between API and model
 * objects on each read and write and forwarding checks to the model with false as the second
 * argument.
 */
package org.syrenor.plugin.api.entity.mob.combat

import org.syrenor.model.entity.npc.NPCCombat
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.toApi

@JvmInline
value class NpcCombat(private val combat: NPCCombat) : MobCombat {
    override var target: MobApi?
        get() = combat.target?.toApi()
        set(value) { combat.target = value?.backing }
    override val dead: Boolean
        get() = combat.npc.isDead
    /**
     * A mob counts as in combat exactly when it has a target, so clear or a null target ends it.
     */
    override val inCombat: Boolean
        get() = combat.target != null
    /**
     * Asks the model with a null attacker instead of a specific one.
     */
    val attackable: Boolean
        get() = combat.canBeAttacked(null, false)
    val attackCounter: Int
        get() = combat.npc.attackCounter
    val attackCounterStandard: Int
        get() = combat.npc.attackCounterStandard

    override fun clear(): Unit = combat.clearCombat()
    /**
     * The model returns a condition result here, so only its allowed flag is read.
     */
    override fun canAttack(target: MobApi): Boolean = combat.canAttackCondition(target.backing, false).allowed
    override fun canBeAttacked(target: MobApi): Boolean = combat.canBeAttacked(target.backing, false)
}
