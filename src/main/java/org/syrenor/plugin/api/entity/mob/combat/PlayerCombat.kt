/*
 * Wraps a player's model combat state as a MobCombat, adding the current attack style, prayer
 * draining and a call to disable protection prayers; backing exposes the Player for extensions
 * such as playAttackAnimation.
 */
package org.syrenor.plugin.api.entity.mob.combat

import org.syrenor.model.entity.player.Player
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.plugin.api.toApi

@JvmInline
value class PlayerCombat(private val combat: org.syrenor.model.entity.player.PlayerCombat) : MobCombat {
	internal val backing: Player get() = combat.player
	override var target: MobApi?
		get() = combat.target?.toApi()
		set(value) { combat.target = value?.backing }
	override val dead: Boolean
		get() = backing.isDead
	override val inCombat: Boolean
		get() = combat.target != null

	val style: AttackStyle
		get() = combat.style.toApi()

	override fun clear(): Unit = combat.clearCombat()
	/**
	 * Both checks pass false as the model's second argument, matching the NPC wrapper.
	 */
	override fun canAttack(target: MobApi): Boolean = combat.canAttack(target.backing, false)
	override fun canBeAttacked(target: MobApi): Boolean = combat.canBeAttacked(target.backing, false)

	/** Takes up to [amount] prayer points; returns how many it took. */
	fun drainPrayer(amount: Int): Int = backing.toApi()[SkillType.PRAYER].run { minOf(amount, level).also { level -= it } }
	/**
	 * Forwards ticks and closeAll unchanged; when omitted, ticks is -1 and closeAll is true.
	 */
	fun disableProtectionPrayers(ticks: Int = -1, closeAll: Boolean = true): Unit = combat.disableProtectionPrayers(ticks, closeAll)
}
