package org.syrenor.plugin.api.entity.mob

/**
 * A timer written as `org.syrenor.plugin.api.entity.mob.timer.<Name>Timer`, made for one mob;
 * [execute] runs each time it comes due.
 */
abstract class Timer(val mob: MobApi) {
	abstract fun execute()
}
