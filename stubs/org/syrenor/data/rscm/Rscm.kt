/* Stand-in for the game server: the names of the rscm constants (id -> name), and of the item, npc and object types. */
package org.syrenor.data.rscm

import org.syrenor.data.Data
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.data.toml.spec.spec_defs_obj
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.item.Item
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.utility.constants.ItemTypeString

object Rscm {
    private val cache = HashMap<Int, String>()

    fun add(id: Int, name: String) = cache.put(id, name)

    fun remove(id: Int) = cache.remove(id)

    /** The name of the type of [type]'s kind of id [id], else of the constant [id], or "null". */
    fun name(type: Class<*>, id: Int): String = types(type)?.nameOf(id) ?: cache[id] ?: "null"

    /** The id of the type of [type]'s kind named [name], else of the constant (or [name] written as a number), or -1. */
    fun lookup(type: Class<*>, name: String): Int = name.toIntOrNull() ?: (types(type)?.get(name) as? TomlGroupEntry<*>)?.entryId
        ?: cache.entries.firstOrNull { it.value == name }?.key ?: -1

    /** The host's types of [type]'s kind: its items, npcs or objects (none for other constants). */
    private fun types(type: Class<*>): TomlGrouping<*>? = when (type) {
        Item::class.java, ItemTypeString::class.java -> Data.items
        NPC::class.java, npc::class.java -> TomlGrouping.create("npcs", NpcType::class.java)
        GameObject::class.java -> spec_defs_obj
        else -> null
    }
}
