/*
 * Passes each input stream, along with the GraphicSpec class, to parse on the deque it was built
 * with.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.GraphicSpec

class GraphicSpecFileHandler1(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, GraphicSpec::class.java)
    }
}
