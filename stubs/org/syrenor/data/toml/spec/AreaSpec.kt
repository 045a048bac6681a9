/*
 * Stand-in for the game server: an area of the map, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.map.Position

/** Its tiles run from (minX, minY) to (maxX, maxY), on every plane. */
open class AreaSpec(val name: String = "", val id: Int = -1, val minX: Int = 0, val minY: Int = 0, val maxX: Int = -1, val maxY: Int = -1) :
    TomlGroupEntry<AreaSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }

    operator fun contains(position: Position) = position.x in minX..maxX && position.y in minY..maxY
}
