package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.plugin.api.data.ProjectileSpec

/**
 * The second loader for projectile files, whose entries are
 * pushed (inserted) into a [ConcurrentLinkedDeque].
 */
class ProjectileSpecFileLoader2(private val deque: ConcurrentLinkedDeque<Any>) : (InputStream) -> Unit {

    override fun invoke(file: InputStream) {
        deque.parse(file, ProjectileSpec::class.java)
    }
}
