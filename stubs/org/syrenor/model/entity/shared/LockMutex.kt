/* Stand-in for the game server: a held lock on a mob, released once with unlock. */
package org.syrenor.model.entity.shared

class LockMutex(val types: Set<LockType> = emptySet()) {
    var locked = true
        private set

    fun unlock() {
        check(locked) { "Already unlocked" }
        locked = false
    }

    /** Runs [block] while locked, then unlocks. */
    fun lock(block: () -> Unit) = try { block() } finally { unlock() }
}
