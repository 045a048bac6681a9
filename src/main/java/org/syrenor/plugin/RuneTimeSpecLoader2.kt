/*
 * Calls parse on the held deque with the stream and RuneTimeSpec class, exactly as
 * RuneTimeSpecLoader1 does; only the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RuneTimeSpec

class RuneTimeSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<RuneTimeSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, RuneTimeSpec::class.java)
    }
}
