/*
 * A function object taking a player and an npc and giving a nullable Int.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.plugin.api.entity.mob.player.Player
import kotlin.jvm.functions.Function2

internal class OnInventoryItemBaseAp() : Function2<Player, Npc, Int?> {
    override fun invoke(player: Player, npc: Npc): Int? = TODO()
}
