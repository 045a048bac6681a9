/*
 * Extends MobApi with read-write access to the backing mob's mutex, and with poison and venom
 * calls that pass straight through to the backing mob.
 */
@file:JvmName("MobApiKt")

package org.syrenor.plugin.api.entity.mob

import org.syrenor.model.entity.shared.LockMutex

/**
 * Reads and writes backing.mutex directly, unlike MobApi's lock functions, which go through
 * backing.lock.
 */
var MobApi.lock: LockMutex?
	get() {
		return backing.mutex
	}
	set(mutex) {
		backing.mutex = mutex
	}

fun MobApi.poison(damage: Int): Boolean {
	return backing.poison(damage)
}

fun MobApi.envenom(damage: Int): Boolean {
	return backing.envenom(damage)
}

fun MobApi.curePoison(immunity: Int = 0) {
	backing.curePoison(immunity)
}

fun MobApi.cureVenom(immunity: Int = 0) {
	backing.cureVenom(immunity)
}
