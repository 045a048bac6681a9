/*
 * Parses an InputStream as HeadBarSpec, exactly as HeadBarSpecLoader1 does, on the same shared
 * deque.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.plugin.api.data.HeadBarSpec

public class HeadBarSpecLoader2(private val deque: ConcurrentLinkedDeque<*>) : Function1<InputStream, Unit> {
    public override
            operator
            fun
            invoke(file: InputStream): Unit {
        deque.parse(file, HeadBarSpec::class.java)
    }
}
