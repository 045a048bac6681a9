/*
 * Stand-in for the game server: a timer type, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class TimerSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<TimerSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
