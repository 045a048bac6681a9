/*
 * Stand-in for the game server: a jingle, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class JingleSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<JingleSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
