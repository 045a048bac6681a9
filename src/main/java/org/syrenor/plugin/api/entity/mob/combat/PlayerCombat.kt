package org.syrenor.plugin.api.entity.mob.combat

import org.syrenor.model.entity.player.Player
import org.syrenor.plugin.api.entity.mob.MobApi

@JvmInline
value class PlayerCombat(private val combat: org.syrenor.model.entity.player.PlayerCombat) : MobCombat {
	/**
	 * Internal keeps the model Player out of plugin code outside this module.
	 */
	internal val backing: Player get() = TODO()
	override var target: MobApi?
		get() = TODO()
		set(value) {}
	override val dead: Boolean
		get() = TODO()
	override val inCombat: Boolean
		get() = TODO()

	val style: AttackStyle
		get() = TODO()

	override fun clear(): Unit = TODO()
	override fun canAttack(target: MobApi): Boolean = TODO()
	override fun canBeAttacked(target: MobApi): Boolean = TODO()

	fun drainPrayer(amount: Int): Int = TODO()
	fun disableProtectionPrayers(ticks: Int = -1, closeAll: Boolean = true): Unit = TODO()
}
