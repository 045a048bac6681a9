/*
 * Wraps engine objects (mobs, players, NPCs, map objects and item containers) in their plugin api
 * types, and reads typed attributes from an AttributesHolder.
 */
package org.syrenor.plugin.api

import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.item.ItemContainer
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.api.container.ContainerApi
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.AttributesHolder
import org.syrenor.model.entity.player.Player as OrcaPlayer

fun Mob.toApi(): MobApi {
	// Dispatches on runtime type; a Mob that is neither an engine Player nor an NPC throws
	// IllegalStateException.
	return when (this) {
		is OrcaPlayer -> toApi()
		is NPC -> toApi()
		else -> error("No api wrapper for $this")
	}
}

fun OrcaPlayer.toApi(): Player {
	return Player(this)
}

fun NPC.toApi(): Npc {
	return Npc(this)
}

fun GameObject.toApi(): MapObject {
	return MapObject(this)
}

fun ItemContainer.toApi(player: OrcaPlayer, name: InvName): ContainerApi {
	return ContainerApi(this)
}

inline fun <reified T> AttributesHolder.getSafe(key: String): T? {
	// Yields null both for a missing key and for a value of another type.
	return attributes[key] as? T
}
