/*
 * Passes each InputStream and the InterfaceSpec class to parse on the held deque;
 * InterfaceSpecProvider gives this loader its own deque.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InterfaceSpec

class InterfaceSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<InterfaceSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, InterfaceSpec::class.java)
    }
}
