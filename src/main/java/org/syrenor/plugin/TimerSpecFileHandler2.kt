/*
 * Does the same as TimerSpecFileHandler1. TimerSpecDefinition gives both handlers one deque, so
 * both call parse on it.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.TimerSpec

class TimerSpecFileHandler2(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, TimerSpec::class.java)
    }
}
