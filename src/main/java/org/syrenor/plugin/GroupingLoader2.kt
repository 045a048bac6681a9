/*
 * Does what GroupingLoader1 does: parse on its TomlGrouping<*> deque with the stream and the
 * ParamSpecTemp class.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.ParamSpecTemp
import org.syrenor.data.toml.TomlGrouping

class GroupingLoader2(val grouping: ConcurrentLinkedDeque<TomlGrouping<*>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        grouping.parse(inputStream, ParamSpecTemp::class.java)
    }
}
