/*
 * Stand-in for the game server: a clock kept on a mob, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class ClockSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<ClockSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
