package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.AreaSpec

/**
 * The first loader for area files, whose entries are pushed (inserted)
 * into a [ConcurrentLinkedDeque].
 *
 */
class AreaSpecFileLoader1(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, AreaSpec::class.java)
    }
}
