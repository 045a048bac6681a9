/*
 * Callback on a plugin api Player and a MapObject, returning Unit; the Player is the plugin api
 * type, Lambda arity 2.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject

class ObjectOptionOpLambda2 : Lambda<Unit>(2), (Player, MapObject) -> Unit {
    override fun invoke(player: Player, mapObject: MapObject): Unit = throw RuntimeException("stub")
}
