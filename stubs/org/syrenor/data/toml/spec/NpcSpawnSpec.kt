/*
 * Stand-in for the game server: an npc spawn, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class NpcSpawnSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<NpcSpawnSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
