package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.EnumSpecTemp

/**
 * The first loader for enum files, whose entries are pushed (inserted) into
 * a [ConcurrentLinkedDeque].
 *
 */
class EnumSpecTempFileLoader1(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, EnumSpecTemp::class.java)
    }
}
