package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.StructSpecGame

/**
 * The first loader for struct files, whose entries are pushed (inserted)
 * into a [ConcurrentLinkedDeque].
 *
 */
class StructSpecGameFileLoader1(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, StructSpecGame::class.java)
    }
}
