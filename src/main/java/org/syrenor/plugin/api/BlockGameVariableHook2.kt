/*
 * Callback taking the model Player, not the plugin api one, plus old and current ints; Lambda
 * arity 3 matches.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.model.entity.player.Player

class BlockGameVariableHook2 : Lambda<Unit>(3), (Player, Int, Int) -> Unit {
    override fun invoke(player: Player, old: Int, current: Int): Unit = throw RuntimeException("stub")
}
