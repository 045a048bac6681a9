/*
 * Stand-in for the game server: a player or npc.
 */
package org.syrenor.model.entity

import org.syrenor.game.world.Entity
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.GameIndexable
import org.syrenor.model.combat.Hit
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.entity.shared.LockMutex
import org.syrenor.model.entity.shared.LockType
import org.syrenor.model.entity.shared.TimerMap
import org.syrenor.model.map.Position
import org.syrenor.utility.AttributesHolder

abstract class Mob : Entity<EntityLocation>(), GameIndexable {
    override var position: EntityLocation = EntityLocation(3222, 3218)

    /** The mob's slot in the world, null while it has none. */
    open val index: Int? get() = null
    /** The mob this one faces (players flagged with 65536), -1 for none. */
    var faceIndex = -1
    var facing: Any? = null
    var animation: Animation? = null
    var graphic: Graphic? = null
    /** The tile the mob is headed for, and how. */
    var destination: Position? = null
    var moveMode = ""
    /** Ticks the mob is delayed or locked for. */
    var delayed = 0
    var locked = 0
    val hits = mutableListOf<Hit>()
    val attributes = AttributesHolder()
    private val timers = TimerMap()

    fun timers() = timers

    open fun say(message: String) {}
    fun playAnimation(animation: Animation): Int { this.animation = animation; return animation.id }
    fun playGraphic(graphic: Graphic) { this.graphic = graphic }
    fun teleport(position: Position) { this.position = EntityLocation(position.x, position.y, position.height) }
    fun face(direction: org.syrenor.model.map.Direction) { facing = direction }
    fun face(position: Position) { facing = position }
    fun faceTowards(position: Position) { facing = position }

    private fun go(position: Position, mode: String) { destination = position; moveMode = mode }
    fun forceWalk(position: Position, calculate: Boolean, clearRoute: Boolean) = go(position, "force walk")
    fun forceRun(position: Position, calculate: Boolean, clearRoute: Boolean) = go(position, "force run")
    fun walkTo(position: Position, delay: Boolean) = go(position, "walk")
    fun runTo(position: Position, delay: Boolean) = go(position, "run")
    fun moveTo(position: Position, delay: Boolean) = go(position, "move")
    fun cancelRoute() { destination = null }
    fun cancelSteps() { destination = null }
    fun cancelCombatQueue() {}

    fun delay(ticks: Int) { delayed = ticks }
    fun lock(ticks: Int) { locked = ticks }
    fun lock(types: Set<LockType>) = LockMutex(types)

    fun hit(delay: Int, damage: Int) { send(Hit(damage, delay = delay)) }
    /** Takes [hit]; its delta is the damage dealt. */
    fun send(hit: Hit): Hit { hit.delta = hit.damage; hits += hit; return hit }
}
