/* Stand-in for the game server: an instanced copy of a map region. */
package org.syrenor.model.map.dynamic

import org.syrenor.game.world.map.entity.AreaSound

open class DynamicMap {
    /** Area sounds played in this map so far. */
    val sounds = mutableListOf<AreaSound>()

    fun play(sound: AreaSound) = sounds.add(sound)
}
