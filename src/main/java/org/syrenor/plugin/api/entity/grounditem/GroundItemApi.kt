/*
 * Wraps a model ground item in the plugin API's GroundItem.
 */
package org.syrenor.plugin.api.entity.grounditem

fun org.syrenor.model.map.ground.GroundItem.toApi(): GroundItem {
    return GroundItem(this)
}
