/*
 * Same call as InvSpecLoader1: parse on the shared deque with the stream and InvSpec class; only
 * the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InvSpec

class InvSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<InvSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, InvSpec::class.java)
    }
}
