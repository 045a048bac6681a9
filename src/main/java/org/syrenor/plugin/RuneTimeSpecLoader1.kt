/*
 * Hands each InputStream, with the RuneTimeSpec class, to parse on the deque; RuneTimeSpecProvider
 * gives this loader the deque it passes to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RuneTimeSpec

class RuneTimeSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<RuneTimeSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, RuneTimeSpec::class.java)
    }
}
