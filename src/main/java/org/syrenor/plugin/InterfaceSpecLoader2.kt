/*
 * Same call as InterfaceSpecLoader1, parse on the deque with the stream and InterfaceSpec class;
 * only the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InterfaceSpec

class InterfaceSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<InterfaceSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, InterfaceSpec::class.java)
    }
}
