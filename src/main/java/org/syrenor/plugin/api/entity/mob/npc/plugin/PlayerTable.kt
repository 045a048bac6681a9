/*
 * Wraps a single Player in a data class, so equality and hashing follow that player.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.player.Player

data class PlayerTable(val player: Player)
