/* Stand-in for the game server: an entity that may stand in a dynamic map (an instance). */
package org.syrenor.game.world

import org.syrenor.model.map.dynamic.DynamicMap

interface EntityRegionHandler {
    val instance: DynamicMap?
}
