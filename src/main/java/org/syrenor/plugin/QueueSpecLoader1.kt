/*
 * Passes each InputStream and the QueueSpec class to parse on the held deque; QueueSpecProvider
 * also hands that deque to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.QueueSpec

class QueueSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<QueueSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, QueueSpec::class.java)
    }
}
