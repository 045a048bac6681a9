package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.EnumSpecTemp

/**
 * The second loader for enum files, whose entries are pushed (inserted) into
 * a [ConcurrentLinkedDeque].
 */
class EnumSpecTempFileLoader2(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, EnumSpecTemp::class.java)
    }
}
