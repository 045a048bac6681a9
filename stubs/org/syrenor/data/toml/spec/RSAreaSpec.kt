/*
 * Stand-in for the game server: an area a plugin registered, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class RSAreaSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<RSAreaSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
