/*
 * Exposes a builder's success flag after the block has run, and lets callers undo its recorded
 * changes later.
 */
package org.syrenor.plugin.api.container

import kotlin.jvm.JvmInline

@JvmInline
value class TransactionResult internal constructor(private val builder: TransactionBuilder) {
    val successful: Boolean
        get() = builder.successful

    fun reverse() = builder.reverse()
}
