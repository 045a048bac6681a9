/*
 * Callback that receives an InteractionBuilder parameterised on the plugin api Npc, returning
 * Unit, with Lambda arity 1.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.api.entity.mob.npc.Npc

class NpcOptionBuilderLambda2 : Lambda<Unit>(1), (InteractionBuilder<Npc>) -> Unit {
    override fun invoke(builder: InteractionBuilder<Npc>): Unit = throw RuntimeException("stub")
}
