/*
 * Stand-in for the game server: a player variable (varp), by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class VarpSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<VarpSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
