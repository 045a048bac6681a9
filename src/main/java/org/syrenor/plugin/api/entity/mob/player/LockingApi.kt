package org.syrenor.plugin.api.entity.mob.player

import kotlin.jvm.JvmInline

import org.syrenor.model.entity.shared.LockMutex

/**
 * An API exported class for player locking
 **/
@JvmInline
value class LockingApi(private val backing: LockMutex) {

    /**
     * Unlock the mutex this instance reflects.
     *
     * @see [LockMutex.unlock]
     *
     * @throws IllegalStateException if the mutex this reflects is already unlocked
     **/
    fun unlock() {
        // Unlocking twice throws IllegalStateException, so each lock must be released exactly
        // once.
        backing.unlock()
    }
}
