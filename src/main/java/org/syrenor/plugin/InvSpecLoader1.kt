/*
 * Passes each InputStream and the InvSpec class to parse on the held deque; InvSpecProvider also
 * hands that deque to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InvSpec

class InvSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<InvSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, InvSpec::class.java)
    }
}
