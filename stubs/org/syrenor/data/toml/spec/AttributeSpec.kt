/*
 * Stand-in for the game server: an attribute kept on a player, npc or object, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class AttributeSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<AttributeSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
