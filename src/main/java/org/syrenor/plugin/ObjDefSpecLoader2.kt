/*
 * Calls parse on the held deque with each InputStream and the ObjDefSpec class; ObjDefSpecProvider
 * passes that same deque to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ObjDefSpec

class ObjDefSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<ObjDefSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, ObjDefSpec::class.java)
    }
}
