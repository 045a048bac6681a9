/*
 * Callback receiving an InteractionBuilderObjectOption, the object-specific builder type rather
 * than InteractionBuilder of Npc, returning Unit; Lambda arity 1.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.api.entity.obj.InteractionBuilderObjectOption

class ObjectOptionBuilderLambda1 : Lambda<Unit>(1), (InteractionBuilderObjectOption) -> Unit {
    override fun invoke(builder: InteractionBuilderObjectOption): Unit = throw RuntimeException("stub")
}
