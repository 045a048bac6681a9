/*
 * Stand-in for the game server: an area of the map, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class AreaSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<AreaSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
