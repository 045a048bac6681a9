package org.syrenor.plugin.api.data

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.aggression_scripts
import org.syrenor.plugin.api.structsGlobal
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
 * Names by numeric id of a kind that params refer to by id, as the global grouping of that kind
 * (which every loaded plugin's resources join) holds them.
 */
class NameTable<T>(make: (String) -> T, grouping: () -> TomlGrouping<*>) : DefinitionTable<T>({ grouping().nameOf(it)?.let(make) }) {
    /** The host's shared grouping named [name]. */
    constructor(make: (String) -> T, name: String) : this(make, { TomlGrouping.create(name, Any::class.java) })
}

/**
 * The definitions that numeric param values point to.
 */
object GameDefinitions {
    val NPCS = DefinitionTable(NPCDefBase::get)
    val OBJECTS = DefinitionTable(ObjectDefBase::get)
    val ITEMS = DefinitionTable(ItemDefBase::get)
    val VARPS = NameTable(::VarpString, "varps")
    val VARBITS = NameTable(::VarbitString, "varbits")
    val ATTRIBUTES = NameTable(::AttrString, "attributes")
    val STRUCTS = NameTable(::StructString) { structsGlobal }
    val TIMERS = NameTable(::TimerString, "timers")
    val AGGRO = NameTable(::AggroString, aggression_scripts.value)
}
