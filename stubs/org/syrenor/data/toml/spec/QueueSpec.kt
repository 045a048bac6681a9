/*
 * Stand-in for the game server: a queue type, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class QueueSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<QueueSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
