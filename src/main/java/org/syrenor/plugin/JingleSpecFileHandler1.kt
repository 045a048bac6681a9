/*
 * Passes each input stream, along with the JingleSpec class, to parse on the deque it was built
 * with.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.JingleSpec

class JingleSpecFileHandler1(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, JingleSpec::class.java)
    }
}
