/*
 * Does the same as ClockSpecFileHandler1. ClockSpecDefinition hands both handlers one deque, so
 * both call parse on it.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.ClockSpec

class ClockSpecFileHandler2(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, ClockSpec::class.java)
    }
}
