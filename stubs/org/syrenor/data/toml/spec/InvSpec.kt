/*
 * Stand-in for the game server: an inventory type, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class InvSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<InvSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
