/*
 * Parses an InputStream as NpcSpawnSpec through the deque's parse extension, on the deque
 * NpcSpawnSpecDefinition also gives loadToml.
 */
package org.syrenor.plugin

import java.io.InputStream
import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.spec.NpcSpawnSpec

public class NpcSpawnSpecLoader1(private val deque: ConcurrentLinkedDeque<*>) : Function1<InputStream, Unit> {
    public override
            operator
            fun
            invoke(file: InputStream): Unit {
        deque.parse(file, NpcSpawnSpec::class.java)
    }
}
