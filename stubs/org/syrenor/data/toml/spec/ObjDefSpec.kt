/*
 * Stand-in for the game server: an object type, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping

class ObjDefSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<ObjDefSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}

/** The host's object types, shared by every plugin. */
val spec_defs_obj: TomlGrouping<ObjDefSpec> get() = TomlGrouping.create("defs_obj", ObjDefSpec::class.java)
