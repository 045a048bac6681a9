/*
 * Stand-in for the game server: a name-to-id mapping, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class RSCMSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<RSCMSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
