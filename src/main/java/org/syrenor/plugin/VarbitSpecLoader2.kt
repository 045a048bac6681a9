package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarbitSpec

/**
 * Same call as VarbitSpecLoader1: parse on the shared deque with the stream and VarbitSpec class;
 * only the property name differs.
 */
class VarbitSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<VarbitSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, VarbitSpec::class.java)
    }
}
