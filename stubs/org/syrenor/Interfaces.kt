/*
 * Stand-in for the game server: the start program's verbs for interfaces and held items: a button
 * clicked, an interface opened or closed, an item's option clicked, an item used on something.
 * Item-on-x comes from the component "items" of the inventory interface ("inventory" in if.toml).
 */
package org.syrenor

import org.syrenor.data.interfaceMap
import org.syrenor.game.if3.ClickOption
import org.syrenor.game.world.World
import org.syrenor.model.item.ItemContainer
import org.syrenor.plugin.action.impl.ContainerItemClickAction
import org.syrenor.plugin.action.impl.IfActionOPHeldTU
import org.syrenor.plugin.action.impl.IfButtonAction
import org.syrenor.plugin.action.impl.IfOnGameObjectAction
import org.syrenor.plugin.action.impl.IfOnGroundItemAction
import org.syrenor.plugin.action.impl.IfOnNpcAction
import org.syrenor.plugin.action.impl.IfOnPlayerAction
import org.syrenor.plugin.api.container.toApi
import org.syrenor.plugin.api.entity.grounditem.toApi
import org.syrenor.plugin.api.itemId
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.objectId
import org.syrenor.plugin.api.toApi

fun Server.interfaceVerbs() {
    fun spec(name: String) = interfaceMap[name] ?: throw IllegalArgumentException("no interface $name")
    fun slot(container: ItemContainer, item: String) = container.items.indexOfFirst { it?.id == item.itemId }
    // After the component, a number is the slot clicked and OP1..OP10 the option (OP1 without one).
    verbs["button"] = {
        val spec = spec(it[1])
        val option = it.drop(3).firstOrNull { w -> w.toIntOrNull() == null }?.let { o -> ClickOption.valueOf(o.uppercase()) } ?: ClickOption.OP1
        scope.post(IfButtonAction(player(it[0]).toApi(), spec, spec[it[2]].index, option, it.drop(3).firstNotNullOfOrNull(String::toIntOrNull) ?: -1, null))
    }
    verbs["open"] = { player(it[0]).interfaces.openModal(spec(it[1]).id, -1, -1) }
    verbs["close"] = { player(it[0]).interfaces.closeModal() }
    // The item is looked for in the inventory, then among what the player wears.
    verbs["item"] = {
        val player = player(it[0])
        val worn = slot(player.equipment, it[2])
        val held = slot(player.inventory, it[2])
        val item = player.inventory[held] ?: player.equipment[worn] ?: throw IllegalArgumentException("${it[0]} has no ${it[2]}")
        scope.post(ContainerItemClickAction(player.toApi(), item.toApi(), it[1], held < 0))
    }
    // The item is used on another of the inventory, or on the nearest npc, object or ground item of that type, or on a player;
    // as a click, it ends the player's walk.
    verbs["use"] = {
        val player = player(it[0])
        player.cancelRoute()
        val inventory = spec("inventory")
        val from = slot(player.inventory, it[1])
        val item = IfActionOPHeldTU.Held(inventory, it[1], (player.inventory[from] ?: throw IllegalArgumentException("${it[0]} has no ${it[1]}")).amount)
        fun <T : org.syrenor.game.world.Entity<*>> near(all: List<T>) = nearest(player, all, it[3])
        scope.post(when (it[2]) {
            "item" -> slot(player.inventory, it[3]).let { to ->
                val target = IfActionOPHeldTU.Held(inventory, it[3], player.inventory[to]?.amount ?: throw IllegalArgumentException("${it[0]} has no ${it[3]}"))
                IfActionOPHeldTU(player.toApi(), item, inventory["items"].index, from, inventory["items"].index, to, IfActionOPHeldTU.Target(inventory, target))
            }
            "npc" -> IfOnNpcAction(player.toApi(), "items", "inventory", from, item, near(World.npcs.filter { n -> n.id == it[3].npcId }).toApi(), it[3])
            "obj" -> IfOnGameObjectAction(player.toApi(), "items", "inventory", from, item, near(World.objects.filter { o -> o.id == it[3].objectId }).toApi(), it[3])
            "ground" -> IfOnGroundItemAction(player.toApi(), "items", "inventory", from, item, near(World.groundItems.filter { g -> g.item.id == it[3].itemId }).toApi(), it[3])
            "player" -> IfOnPlayerAction(player.toApi(), "items", "inventory", from, item, player(it[3]).toApi())
            else -> throw IllegalArgumentException("use on item, npc, obj, player or ground")
        })
    }
}
