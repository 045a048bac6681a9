/*
 * Does the same as CtrlSpecFileHandler1. CtrlSpecDefinition gives both handlers one deque, so both
 * call parse on it.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.CtrlSpec

class CtrlSpecFileHandler2(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, CtrlSpec::class.java)
    }
}
