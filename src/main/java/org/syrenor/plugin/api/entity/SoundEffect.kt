package org.syrenor.plugin.api.entity

/**
 * Unlike SoundApi, packed is public here, so callers can read and pass on the raw Int.
 */
@JvmInline
value class SoundEffect(val packed: Int) {
    // The id takes the low 16 bits, the delay the next 8, then the repetitions and the radius 4 each.
    constructor(id: Int, delay: Int, repetitions: Int, radius: Int) : this(packed = id or (delay shl 16) or (repetitions shl 24) or (radius shl 28))

    val id: Int
        get() = packed and 0xFFFF

    val delay: Int
        get() = packed shr 16 and 0xFF

    val repetitions: Int
        get() = packed shr 24 and 0xF

    val radius: Int
        get() = packed ushr 28

    override fun toString(): String {
        return "SoundEffect(id=$id, delay=$delay, repetitions=$repetitions, radius=$radius)"
    }
    companion object
}
