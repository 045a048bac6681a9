/*
 * Stand-in for the game server: the start program's verbs that put npcs, objects and ground items
 * on the map and let players click them, and the host's click, which hands the plugin the action
 * of the clicked thing's kind; each tick the ground items' ticks run down.
 */
package org.syrenor

import org.syrenor.game.world.Entity
import org.syrenor.game.world.World
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.item.Item
import org.syrenor.model.map.ground.GroundItem
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.action.impl.GroundItemClickAction
import org.syrenor.plugin.action.impl.NpcAPAction
import org.syrenor.plugin.action.impl.ObjectClickAction
import org.syrenor.plugin.api.itemId
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.objectId
import org.syrenor.plugin.api.toApi

fun Server.clickVerbs() {
    verbs["spawn"] = {
        val tile = EntityLocation(it[2].toInt(), it[3].toInt(), it[4].toInt())
        when (it[0]) {
            "npc" -> Apollo.world.addNpc(NPC(typeId(it[1]) { npcId }, tile))
            "obj" -> Apollo.world.addObject(GameObject(typeId(it[1]) { objectId }, tile))
            "item" -> Apollo.world.addGroundItem(GroundItem(Item(typeId(it[1]) { itemId }, it.getOrElse(5) { "1" }.toInt()), tile, 200, -1, GroundItem.GroundItemType.PUBLIC))
            else -> throw IllegalArgumentException("cannot spawn ${it[0]}")
        }
    }
    // The player clicks the option on the nearest npc, object or ground item of that type.
    fun click(words: List<String>, targets: List<Entity<*>>) {
        val player = player(words[0])
        click(player, words[1], nearest(player, targets, words[2]))
    }
    verbs["npc"] = { val id = typeId(it[2]) { npcId }; click(it, World.npcs.filter { n -> n.id == id }) }
    verbs["obj"] = { val id = typeId(it[2]) { objectId }; click(it, World.objects.filter { o -> o.id == id }) }
    verbs["ground"] = { val id = typeId(it[2]) { itemId }; click(it, World.groundItems.filter { g -> g.item.id == id }) }
    // A ground item given ticks leaves the world once they have run out.
    tickers += { World.groundItems.toList().forEach { if (it.ticks > 0 && --it.ticks == 0) Apollo.world.removeGroundItem(it) } }
}

/** A type given as a cache id or as a name of the plugin's types. */
fun typeId(word: String, byName: String.() -> Int) = word.toIntOrNull() ?: word.byName()

/** The one of [all] nearest to [player]; [what] names them when there is none. */
fun <T : Entity<*>> nearest(player: Player, all: List<T>, what: String): T =
    all.minByOrNull { it.position.getChebyshevDistance(player.position) } ?: throw IllegalArgumentException("no $what here")

/**
 * [player] clicks [option] on [target], which ends the player's walk; unless a plugin overrides it,
 * the host handles an object's option too.
 */
fun Server.click(player: Player, option: String, target: Entity<*>) {
    player.cancelRoute()
    player.interacting = target
    player.click = { entity, newOption -> click(player, newOption, entity) }
    when (target) {
        is NPC -> scope.post(NpcAPAction(player.toApi(), target.toApi(), option))
        is GameObject -> if (!ObjectClickAction(player, target, option).also(scope::post).overridden) player.objectAction(target, option)
        is GroundItem -> scope.post(GroundItemClickAction(player, target, option))
    }
}
