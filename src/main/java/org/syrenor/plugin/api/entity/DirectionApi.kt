/*
 * Maps each engine direction to its plugin Direction via directionMap.
 */
package org.syrenor.plugin.api.entity

fun org.syrenor.model.map.Direction.toApi(): Direction {
    return Direction.directionMap[this] ?: error("Unknown direction")
}
