/*
 * Stand-in for the game server: an npc type, by name; [id] is its string id, [type] its cache id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class NpcType(val name: String = "", val id: String = name, val type: Int = -1) : TomlGroupEntry<NpcType>(name) {
    override val entryId: Int? get() = type.takeIf { it >= 0 }
}
