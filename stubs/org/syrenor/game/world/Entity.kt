/*
 * Stand-in for the game server: anything that stands on the map.
 */
package org.syrenor.game.world

import org.syrenor.model.map.Position

abstract class Entity<P : Position> {
    abstract val position: P
}
