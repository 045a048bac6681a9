package org.syrenor.plugin.api.world.area

import org.syrenor.data.toml.spec.RSAreaSpec
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.Plugin

/**
 * Describes the area [id] that a plugin registers through onArea. Its corners start as those of
 * the map area of that name, if there is one, so onArea(id) alone keeps that area's tiles.
 */
class AreaBuilderApi internal constructor(val id: String) {
    private val known = Plugin.areas[id]

    /** The area's south-west and north-east tiles; it covers every plane. */
    var southWest = Position(known?.minX ?: 0, known?.minY ?: 0)
    var northEast = Position(known?.maxX ?: -1, known?.maxY ?: -1)

    internal fun build() = RSAreaSpec(id, known?.id ?: -1, southWest.x, southWest.y, northEast.x, northEast.y)
}
