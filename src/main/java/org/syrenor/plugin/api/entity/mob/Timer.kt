package org.syrenor.plugin.api.entity.mob

/**
 * A timer class named `<Name>Timer`: [MobApi.contains] takes one to ask after the mob's timer
 * named <Name>. Timers are launched by name, from the registered timers.
 */
abstract class Timer(val mob: MobApi) {
	abstract fun execute()
}
