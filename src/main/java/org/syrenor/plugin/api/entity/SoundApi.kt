package org.syrenor.plugin.api.entity

import org.syrenor.game.world.vorbis.Sound

/**
 * Held as a single Int, so on the JVM it is passed unboxed except where used as a nullable or
 * generic type.
 */
@JvmInline
value class SoundApi(private val packed: Int) {
    constructor(id: Int, delay: Int, repetitions: Int = 1) : this(packed = throw RuntimeException("stub"))
    constructor(sound: Sound) : this(packed = throw RuntimeException("stub"))

    val id: Int
        get() = throw RuntimeException("stub")

    val delay: Int
        get() = throw RuntimeException("stub")

    val repetitions: Int
        get() = throw RuntimeException("stub")

    override fun toString(): String {
        throw RuntimeException("stub")
    }

    companion object
}
