/*
 * Callback on a plugin api Player and Npc, both from the plugin api entity packages, returning
 * Unit; Lambda arity 2.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player

class NpcOptionOpLambda2 : Lambda<Unit>(2), (Player, Npc) -> Unit {
    override fun invoke(player: Player, npc: Npc): Unit = throw RuntimeException("stub")
}
