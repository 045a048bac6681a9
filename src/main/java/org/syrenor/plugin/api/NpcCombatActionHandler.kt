/*
 * Private handler that takes an NpcCombatActionInternal and returns Unit; each call throws
 * RuntimeException.
 */
package org.syrenor.plugin.api

import org.syrenor.plugin.action.impl.NpcCombatActionInternal

private class NpcCombatActionHandler : (NpcCombatActionInternal) -> Unit {
    override fun invoke(action: NpcCombatActionInternal) {
        throw RuntimeException("stub")
    }
}
