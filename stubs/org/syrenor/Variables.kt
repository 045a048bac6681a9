/*
 * Stand-in for the game server: the start program's verbs that change a player's varp or varbit,
 * and an attribute of a player, npc or object, as the server's own code would.
 */
package org.syrenor

import org.syrenor.game.world.World
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.objectId
import org.syrenor.plugin.api.toApi

fun Server.variableVerbs() {
    verbs["varp"] = { player(it[0]).toApi().setVarp(it[1], it[2].toInt()) }
    verbs["varbit"] = { player(it[0]).toApi().setVarbit(it[1], it[2].toInt()) }
    // A number is stored as an Int, anything else as text; an npc or object is the first of its type.
    verbs["attr"] = {
        val value: Any = it[3].toIntOrNull() ?: it[3]
        when (it[0]) {
            "npc" -> typeId(it[1]) { npcId }.let { id -> World.npcs.first { n -> n.id == id } }.toApi()[it[2]] = value
            "obj" -> typeId(it[1]) { objectId }.let { id -> World.objects.first { o -> o.id == id } }.toApi().set(it[2], value)
            "player" -> player(it[1]).toApi()[it[2]] = value
            else -> throw IllegalArgumentException("no attributes on ${it[0]}")
        }
    }
}
