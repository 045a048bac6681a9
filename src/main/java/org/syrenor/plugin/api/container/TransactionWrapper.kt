/*
 * Runs the block against a new TransactionBuilder for the container and reports whether the
 * builder stayed successful. With reverse set, a failed run is undone at once.
 */
package org.syrenor.plugin.api.container

class TransactionWrapper(
    private val container: ContainerApi,
    private val block: (TransactionBuilder) -> Unit,
) {
    /**
     * Returns only the flag, so without reverse a failed block's changes stay in place and cannot
     * be undone later.
     */
    fun commit(reverse: Boolean): Boolean {
        if (reverse) {
            val transaction = TransactionBuilder(container)
            block(transaction)
            if (!transaction.successful) {
                transaction.reverse()
                return false
            } else {
                return true
            }
        } else {
            val transaction = TransactionBuilder(container)
            block(transaction)
            return transaction.successful
        }
    }

    /**
     * Returns the builder wrapped, so a caller can still reverse a non-reversed failure. Each call
     * runs the block again on a new builder.
     */
    fun commitFull(reverse: Boolean = false): TransactionResult {
        if (reverse) {
            val transaction = TransactionBuilder(container)
            block(transaction)
            if (!transaction.successful) {
                transaction.reverse()
            }
            return TransactionResult(transaction)
        } else {
            val transaction = TransactionBuilder(container)
            block(transaction)
            return TransactionResult(transaction)
        }
    }
}
