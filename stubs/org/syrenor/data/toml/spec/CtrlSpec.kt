/*
 * Stand-in for the game server: a controller type, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class CtrlSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<CtrlSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
