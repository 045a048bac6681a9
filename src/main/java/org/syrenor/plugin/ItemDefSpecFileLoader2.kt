package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.ItemDefSpec

/**
 * The second loader for item definition files, whose entries are pushed
 * (inserted) into a [ConcurrentLinkedDeque].
 */
class ItemDefSpecFileLoader2(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, ItemDefSpec::class.java)
    }
}
