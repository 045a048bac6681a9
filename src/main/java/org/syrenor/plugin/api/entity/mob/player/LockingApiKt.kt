@file:JvmName("LockingApiKt")

package org.syrenor.plugin.api.entity.mob.player

/**
 * The player in game locking types
 **/
val defaultLockTypes: Array<LockTypeApi>
    get() = LockTypeApi.values()
