/*
 * Same call as Cs2SpecLoader1: parse on the shared deque with the stream and Cs2Spec class; only
 * the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.Cs2Spec

class Cs2SpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<Cs2Spec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, Cs2Spec::class.java)
    }
}
