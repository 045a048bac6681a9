/*
 * Stand-in for the game server: the moving tile of a mob.
 */
package org.syrenor.model.entity.shared

import org.syrenor.model.map.Position

open class EntityLocation(x: Int, y: Int, height: Int = 0) : Position(x, y, height)
