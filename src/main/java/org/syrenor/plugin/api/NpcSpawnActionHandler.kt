/*
 * Private handler that takes an NpcSpawnActionInternal and returns Unit; each call throws
 * RuntimeException.
 */
package org.syrenor.plugin.api

import org.syrenor.plugin.action.impl.NpcSpawnActionInternal

private class NpcSpawnActionHandler : (NpcSpawnActionInternal) -> Unit {
    override fun invoke(action: NpcSpawnActionInternal) {
        throw RuntimeException("stub")
    }
}
