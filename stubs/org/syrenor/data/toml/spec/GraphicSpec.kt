/*
 * Stand-in for the game server: a graphic, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class GraphicSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<GraphicSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
