package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.plugin.api.data.DbTableSpecTemp

/**
 * The first loader for db table files, whose entries are
 * pushed (inserted) into a [ConcurrentLinkedDeque].
 *
 */
class DbTableSpecTempFileLoader1(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, DbTableSpecTemp::class.java)
    }
}
