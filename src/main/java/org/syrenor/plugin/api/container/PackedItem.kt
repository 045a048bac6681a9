package org.syrenor.plugin.api.container

import kotlin.jvm.JvmInline

/**
 * Stores an item as a 64-bit integer.
 *
 * The upper 32 bits represent the item id, the lower 32 bits
 * represent the item amount.
 */
@JvmInline
value class PackedItem(private val packed: Long) {

    /**
     * The id goes in the upper 32 bits and the amount in the lower. The amount must not be
     * negative, because sign extension would overwrite the id bits. Example: id 5, amount 10 gives
     * 21474836490.
     */
    constructor(id: String, amount: Int) : this(id.fromItemApi.toLong() shl 32 or amount.toLong())

    val id: Int
        get() = (packed shr 32).toInt()

    /**
     * The mask keeps only the lower 32 bits.
     */
    val amount: Int
        get() = (packed and 0xFFFFFFFFL).toInt()
}
