/*
 * Calls parse on the deque with each InputStream and ParamSpecTemp; the star-projected type lets
 * the deque hold groupings of any spec type.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.ParamSpecTemp
import org.syrenor.data.toml.TomlGrouping

class GroupingLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<*>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, ParamSpecTemp::class.java)
    }
}
