/* Stand-in for the game server: the game world and its cache definitions. */
package org.syrenor.game.world

import it.unimi.dsi.fastutil.bytes.Byte2ObjectMap
import it.unimi.dsi.fastutil.bytes.Byte2ObjectOpenHashMap
import it.unimi.dsi.fastutil.objects.ObjectArrayList
import it.unimi.dsi.fastutil.objects.ObjectList
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AreaSpec
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.player.Player
import org.syrenor.model.map.ground.GroundItem
import org.syrenor.model.map.`object`.GameObject

class World(val id: Int = 1) {
    class Definitions {
        fun obj(id: Int) = ObjDefinition(id)
    }

    class ObjDefinition(val id: Int, val stringId: String = Rscm.name(id)) {
        val rawName: String get() = stringId
    }

    fun addNpc(npc: NPC) { npcs += npc }

    fun removeNpc(npc: NPC) { npcs -= npc }

    fun addObject(obj: GameObject) { objects += obj }

    fun removeObject(obj: GameObject) { objects -= obj }

    fun addGroundItem(item: GroundItem) = groundItems.add(item)

    fun removeGroundItem(item: GroundItem) = groundItems.remove(item)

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

        /** The mobs in the 8x8 zone ([zoneX], [zoneY]) on [height], by kind: 0 the players, 1 the npcs. */
        fun zone(zoneX: Int, zoneY: Int, height: Int): Byte2ObjectMap<ObjectList<Mob>> = Byte2ObjectOpenHashMap<ObjectList<Mob>>().apply {
            listOf<List<Mob>>(players, npcs).forEachIndexed { kind, mobs ->
                put(kind.toByte(), ObjectArrayList(mobs.filter { it.position.let { p -> p.zoneX == zoneX && p.zoneY == zoneY && p.height == height } }))
            }
        }
    }
}
