/* Stand-in for the game server: a sound played on a tile for everyone within a radius. */
package org.syrenor.game.world.map.entity

import org.syrenor.model.map.Position

data class AreaSound(val id: Int, val volume: Int, val delay: Int, val radius: Int, val position: Position, val repetitions: Int)
