/*
 * One-argument callback over a GameIndexableEvent, returning Unit, with Lambda arity 1 for its
 * single parameter.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.model.GameIndexableEvent

class CommandEventLambda : Lambda<Unit>(1), (GameIndexableEvent) -> Unit {
    override fun invoke(event: GameIndexableEvent): Unit = throw RuntimeException("stub")
}
