/*
 * Stand-in for the game server: an object on the map.
 */
package org.syrenor.model.map.`object`

import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.game.obj.ObjectShape
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.Entity
import org.syrenor.model.GameIndexable
import org.syrenor.model.map.Position

open class GameObject(var id: Int, override var position: Position) : Entity<Position>(), GameIndexable {
    var shape = ObjectShape.CENTREPIECE_STRAIGHT
    /** Rotation in quarter turns clockwise from facing west. */
    var orientation = 0
    val group get() = shape.group
    var sizeX = 1
    var sizeY = 1
    override val width get() = sizeX
    override val length get() = sizeY
    val x get() = position.x
    val y get() = position.y
    val height get() = position.height
    /** The id the object was made with. */
    val original = id
    val definition get() = ObjectDefBase.get(id) ?: ObjectDefBase(id)
    var animation: Animation? = null

    fun animate(animation: Animation) { this.animation = animation }

    /** Values plugins keep on this object. */
    val attr = HashMap<String, Any?>()
}
