package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpSpec

/**
 * Passes each InputStream and the VarpSpec class to parse on the held deque, which
 * VarpSpecProvider also passes to loadToml.
 */
class VarpSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<VarpSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, VarpSpec::class.java)
    }
}
