/*
 * A three-argument function object taking the host's model Player and untyped, nullable old and
 * new values.
 */
package org.syrenor.plugin.api

import org.syrenor.model.entity.player.Player

internal class PluginResourcesVariableHookPlayerBlockGame1 : (Player, Any?, Any?) -> Unit {
  override fun invoke(player: Player, old: Any?, new: Any?) {
    throw RuntimeException("stub")
  }
}
