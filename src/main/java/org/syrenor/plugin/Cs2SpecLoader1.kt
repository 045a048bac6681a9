/*
 * Passes each InputStream and the Cs2Spec class to parse on the held deque, which Cs2SpecProvider
 * also passes to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.Cs2Spec

class Cs2SpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<Cs2Spec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, Cs2Spec::class.java)
    }
}
