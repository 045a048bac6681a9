/*
 * Stand-in for the game server: a client script, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class Cs2Spec(val name: String = "", val id: Int = -1) : TomlGroupEntry<Cs2Spec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
