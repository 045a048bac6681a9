/* Stand-in for the game server: the game world and its cache definitions. */
package org.syrenor.game.world

import it.unimi.dsi.fastutil.bytes.Byte2ObjectMap
import it.unimi.dsi.fastutil.bytes.Byte2ObjectOpenHashMap
import it.unimi.dsi.fastutil.objects.ObjectArrayList
import it.unimi.dsi.fastutil.objects.ObjectList
import org.syrenor.data.Data
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AreaSpec
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.data.toml.spec.spec_defs_obj
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.item.Item
import org.syrenor.model.map.Position
import org.syrenor.model.map.ground.GroundItem
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.action.impl.NpcSpawnActionInternal
import org.syrenor.plugin.action.impl.ObjectSpawnActionInternal

class World(val id: Int = 1) {
    class Definitions {
        fun obj(id: Int) = ObjDefinition(id)
    }

    class ObjDefinition(val id: Int, val stringId: String = Rscm.name(Item::class.java, id)) {
        val rawName: String get() = stringId
    }

    // What enters the world is printed and, for an npc or object, handed to every loaded plugin.
    fun addNpc(npc: NPC) { npc.enter(); npcs += npc; show("spawn npc", npcNames, npc.id, npc.position); plugins.forEach { it(NpcSpawnActionInternal(npc)) } }

    fun removeNpc(npc: NPC) { if (npcs.remove(npc)) show("remove npc", npcNames, npc.id, npc.position) }

    fun addObject(obj: GameObject) { objects += obj; show("spawn obj", spec_defs_obj, obj.id, obj.position); plugins.forEach { it(ObjectSpawnActionInternal(obj)) } }

    fun removeObject(obj: GameObject) { if (objects.remove(obj)) show("remove obj", spec_defs_obj, obj.id, obj.position) }

    fun addGroundItem(groundItem: GroundItem) = groundItems.add(groundItem).also { show("spawn item", Data.items, groundItem.item.id, groundItem.position, " ${groundItem.item.amount}") }

    fun removeGroundItem(groundItem: GroundItem) = groundItems.remove(groundItem).also { if (it) show("remove item", Data.items, groundItem.item.id, groundItem.position, " ${groundItem.item.amount}") }

    /** Prints `world: WHAT NAME x y z` (the type's name, its id without one). */
    private fun show(what: String, names: TomlGrouping<*>, id: Int, at: Position, amount: String = "") =
        println("world: $what ${names.nameOf(id) ?: id} ${at.x} ${at.y} ${at.height}$amount")

    private val npcNames get() = TomlGrouping.create("npcs", NpcType::class.java)

    /** Each loaded plugin's way in: the host hands it its actions. */
    val plugins = mutableListOf<(Any) -> Unit>()

    val npcSpawnMap = NpcSpawnMap()

    /** The areas of the map, by name. */
    val areas = TomlGrouping<AreaSpec>("areas")

    companion object {
        val definitions = Definitions()

        /** What stands in the world now. */
        val npcs = mutableListOf<NPC>()
        val players = mutableListOf<Player>()
        val objects = mutableListOf<GameObject>()
        val groundItems = mutableListOf<GroundItem>()
        /** The controllers running now. */
        val controllers = mutableListOf<Controller<*>>()

        /** The mobs in the 8x8 zone ([zoneX], [zoneY]) on [height], by kind: 0 the players, 1 the npcs. */
        fun zone(zoneX: Int, zoneY: Int, height: Int): Byte2ObjectMap<ObjectList<Mob>> = Byte2ObjectOpenHashMap<ObjectList<Mob>>().apply {
            listOf<List<Mob>>(players, npcs).forEachIndexed { kind, mobs ->
                put(kind.toByte(), ObjectArrayList(mobs.filter { it.position.let { p -> p.zoneX == zoneX && p.zoneY == zoneY && p.height == height } }))
            }
        }
    }
}
