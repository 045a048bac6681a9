package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarbitSpec

/**
 * Passes each InputStream and the VarbitSpec class to parse on the held deque, which
 * VarbitSpecProvider also passes to loadToml.
 */
class VarbitSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<VarbitSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, VarbitSpec::class.java)
    }
}
