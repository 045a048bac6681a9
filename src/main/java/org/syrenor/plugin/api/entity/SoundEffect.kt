package org.syrenor.plugin.api.entity

/**
 * Unlike SoundApi, packed is public here, so callers can read and pass on the raw Int.
 */
@JvmInline
value class SoundEffect(val packed: Int) {
    constructor(id: Int, delay: Int, repetitions: Int, radius: Int) : this(packed = throw RuntimeException("stub"))

    val id: Int
        get() = throw RuntimeException("stub")

    val delay: Int
        get() = throw RuntimeException("stub")

    val repetitions: Int
        get() = throw RuntimeException("stub")

    val radius: Int
        get() = throw RuntimeException("stub")

    override fun toString(): String {
        throw RuntimeException("stub")
    }
    companion object
}
