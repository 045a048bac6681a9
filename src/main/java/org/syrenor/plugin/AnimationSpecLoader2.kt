/*
 * Calls parse on the held deque with the stream and AnimationSpec class, exactly as
 * AnimationSpecLoader1 does; only the property name differs.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec

class AnimationSpecLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<AnimationSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputSTream: InputStream) {
        grouping.parse(inputSTream, AnimationSpec::class.java)
    }
}
