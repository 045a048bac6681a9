/*
 * Same call as QueueSpecLoader1: parse on the shared deque with the stream and QueueSpec class;
 * only the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.QueueSpec

class QueueSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<QueueSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, QueueSpec::class.java)
    }
}
