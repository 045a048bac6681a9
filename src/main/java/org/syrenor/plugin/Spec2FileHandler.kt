/*
 * Passes each input stream, along with the EnumSpecGame class, to parse on the deque supplied at
 * construction.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.EnumSpecGame

class Spec2FileHandler(private val deque: ConcurrentLinkedDeque<*>) : (InputStream) -> Unit {
    override fun invoke(file: InputStream) {
        deque.parse(file, EnumSpecGame::class.java)
    }
}
