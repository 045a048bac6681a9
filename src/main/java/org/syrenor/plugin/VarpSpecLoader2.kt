package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpSpec

/**
 * Same call as VarpSpecLoader1: parse on the shared deque with the stream and VarpSpec class; only
 * the property name differs.
 */
class VarpSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<VarpSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, VarpSpec::class.java)
    }
}
