package org.syrenor.plugin.api.data

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.utility.constants.AggroString
import org.syrenor.utility.constants.AttrString
import org.syrenor.utility.constants.StructString
import org.syrenor.utility.constants.TimerString
import org.syrenor.utility.constants.VarbitString
import org.syrenor.utility.constants.VarpString

/**
 * Looks a definition up by its numeric id.
 */
open class DefinitionTable<T>(private val lookup: (Int) -> T?) {
    operator fun get(id: Int): T? = lookup(id)
}

/**
 * Names by numeric id of a kind that params refer to by id; [names] is filled with the game data.
 */
class NameTable<T>(make: (String) -> T, val names: MutableMap<Int, String> = HashMap()) : DefinitionTable<T>({ names[it]?.let(make) })

/**
 * The definitions that numeric param values point to.
 */
object GameDefinitions {
    val NPCS = DefinitionTable(NPCDefBase::get)
    val OBJECTS = DefinitionTable(ObjectDefBase::get)
    val ITEMS = DefinitionTable(ItemDefBase::get)
    val VARPS = NameTable(::VarpString)
    val VARBITS = NameTable(::VarbitString)
    val ATTRIBUTES = NameTable(::AttrString)
    val STRUCTS = NameTable(::StructString)
    val TIMERS = NameTable(::TimerString)
    val AGGRO = NameTable(::AggroString)
}
