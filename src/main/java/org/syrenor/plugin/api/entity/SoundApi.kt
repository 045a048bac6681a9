package org.syrenor.plugin.api.entity

import org.syrenor.game.world.vorbis.Sound

/**
 * Held as a single Int, so on the JVM it is passed unboxed except where used as a nullable or
 * generic type.
 */
@JvmInline
value class SoundApi(private val packed: Int) {
    // The id takes the low 16 bits, the delay the next 8, the repetitions the top 8: a bare id
    // (as a sound param holds it) reads as that sound with no delay.
    constructor(id: Int, delay: Int, repetitions: Int = 1) : this(packed = id or (delay shl 16) or (repetitions shl 24))
    constructor(sound: Sound) : this(sound.id, sound.delay, sound.repetitions)

    val id: Int
        get() = packed and 0xFFFF

    val delay: Int
        get() = packed shr 16 and 0xFF

    val repetitions: Int
        get() = packed ushr 24

    override fun toString(): String {
        return "SoundApi(id=$id, delay=$delay, repetitions=$repetitions)"
    }

    companion object
}
