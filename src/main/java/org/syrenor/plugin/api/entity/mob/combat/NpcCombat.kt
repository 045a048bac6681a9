package org.syrenor.plugin.api.entity.mob.combat

import org.syrenor.model.entity.npc.NPCCombat
import org.syrenor.plugin.api.entity.mob.MobApi

/**
 * Used through MobCombat, this inline class is boxed rather than passed as the bare NPCCombat.
 */
@JvmInline
value class NpcCombat(private val combat: NPCCombat) : MobCombat {
    override var target: MobApi?
        get() = TODO()
        set(value) {}
    override val dead: Boolean
        get() = TODO()
    override val inCombat: Boolean
        get() = TODO()
    val attackable: Boolean
        get() = TODO()
    /**
     * Read-only here; the Npc extension properties of the same names are settable.
     */
    val attackCounter: Int
        get() = TODO()
    val attackCounterStandard: Int
        get() = TODO()

    override fun clear(): Unit = TODO()
    override fun canAttack(target: MobApi): Boolean = TODO()
    override fun canBeAttacked(target: MobApi): Boolean = TODO()
}
