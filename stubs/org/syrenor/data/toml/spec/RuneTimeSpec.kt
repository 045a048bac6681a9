/*
 * Stand-in for the game server: a run-time entry, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class RuneTimeSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<RuneTimeSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
