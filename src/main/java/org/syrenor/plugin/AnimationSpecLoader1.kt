/*
 * Hands each InputStream, with the AnimationSpec class, to parse on the deque;
 * AnimationSpecProvider gives this loader the same deque it passes to loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec

class AnimationSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<AnimationSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, AnimationSpec::class.java)
    }
}
