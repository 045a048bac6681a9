/*
 * Stand-in for the game server: a varbit, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class VarbitSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<VarbitSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
