package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Handles one InputStream per call and returns Unit, so any result must leave through side
 * effects.
 */
public class HeadBarSpecLoader2(deque: ConcurrentLinkedDeque<*>) : Function1<InputStream, Unit> {
    public override
            operator
            fun
            /**
             * Always throws IllegalStateException. The stream is neither read nor closed here.
             */
            invoke(file: InputStream): Unit {
        error("Stub!")
    }
}
