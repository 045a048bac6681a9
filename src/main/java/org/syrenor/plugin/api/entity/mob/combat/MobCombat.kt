/*
 * Declares the combat view that the NPC and player wrappers implement, plus extensions that pass
 * an Npc's attack counters through to its backing object and play a player's attack animation.
 */
package org.syrenor.plugin.api.entity.mob.combat

import org.syrenor.game.world.model.Animation
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc

interface MobCombat {
    var target: MobApi?
    val dead: Boolean
    val inCombat: Boolean

    fun clear()
    fun canAttack(target: MobApi): Boolean
    fun canBeAttacked(target: MobApi): Boolean
}

var Npc.attackCounter: Int
    get() = backing.attackCounter
    set(value) {
        backing.attackCounter = value
    }

var Npc.attackCounterStandard: Int
    get() = backing.attackCounterStandard
    set(value) {
        backing.attackCounterStandard = value
    }

/**
 * Wraps the model combat's attackAnimation value in an Animation and plays it on the backing
 * Player.
 */
fun PlayerCombat.playAttackAnimation() {
    backing.playAnimation(Animation(backing.combat.attackAnimation))
}
