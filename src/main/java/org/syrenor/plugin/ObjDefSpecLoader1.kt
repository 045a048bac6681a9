package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ObjDefSpec

/**
 * The first loader for object type files; it parses one stream into the shared deque.
 */
class ObjDefSpecLoader1(val tomlDeque: ConcurrentLinkedDeque<TomlGrouping<ObjDefSpec>>) : (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        tomlDeque.parse(inputStream, ObjDefSpec::class.java)
    }
}
