/*
 * Stand-in for the game server: an object on the map.
 */
package org.syrenor.model.map.`object`

import org.syrenor.game.world.Entity
import org.syrenor.model.GameIndexable
import org.syrenor.model.map.Position

open class GameObject(var id: Int, override var position: Position) : Entity<Position>(), GameIndexable
