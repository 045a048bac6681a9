package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.plugin.api.entity.grounditem.ItemSpawnSpec

/**
 * The first loader for item spawn files, whose entries are pushed (inserted)
 * into a [ConcurrentLinkedDeque].
 *
 */
class ItemSpawnSpecFileLoader1(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, ItemSpawnSpec::class.java)
    }
}
