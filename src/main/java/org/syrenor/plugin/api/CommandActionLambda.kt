/*
 * One-argument callback that receives a CommandAction and returns Unit, so Lambda is given arity
 * 1.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.action.impl.CommandAction

class CommandActionLambda : Lambda<Unit>(1), (CommandAction) -> Unit {
    override fun invoke(action: CommandAction): Unit = throw RuntimeException("stub")
}
