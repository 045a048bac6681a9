/*
 * A function object that takes an NpcAPAction and returns nothing.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.action.impl.NpcAPAction

internal class OnOptionBlock() : (NpcAPAction) -> Unit {
    override fun invoke(p1: NpcAPAction): Unit = TODO()
}
