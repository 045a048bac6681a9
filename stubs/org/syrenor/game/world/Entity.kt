/*
 * Stand-in for the game server: anything that stands on the map.
 */
package org.syrenor.game.world

import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.game.obj.ObjectShape
import org.syrenor.model.map.Direction
import org.syrenor.model.map.Position

abstract class Entity<P : Position> : Size {
    abstract val position: P

    /** Side of the square the entity covers, in tiles. */
    override val size: Int get() = 1
    open val width: Int get() = size
    open val length: Int get() = size
    /** Sides from which the entity can be reached (route finder flags); 0 for all. */
    open val focus: Int get() = 0
    open val location: Position get() = position
    val centerPosition: Position get() = position.translate(width / 2, length / 2)

    open fun exists() = true
    fun occupiedArea(): Long = Position.area(position.x, position.y, position.height, width, length)

    fun getDirection(other: Entity<*>): Direction = getDirection(other.centerPosition, true)
    /** The direction from [other] to this entity. */
    fun directionFrom(other: Entity<*>): Direction = other.getDirection(this)
    fun getDirection(target: Position, center: Boolean): Direction = (if (center) centerPosition else position).direction(target)
    fun getDirection(def: ObjectDefBase, target: Position, shape: ObjectShape, rotation: Int, northSouth: ObjectDefBase.() -> Boolean) =
        getDirection(target, true)

    /** The tile [offset] tiles beyond [other]'s side in [direction]. */
    fun alignTo(other: Entity<*>, direction: Direction, offset: Int, center: Boolean): Position =
        (if (center) other.centerPosition else other.position).translate(direction, other.size + offset)

    operator fun contains(other: Entity<*>) = other.position.height == position.height &&
        other.position.x - position.x in 0 until width && other.position.y - position.y in 0 until length

    /** Whether this entity holds [key] (a mob: a timer of that name). */
    open operator fun contains(key: String) = false
}
