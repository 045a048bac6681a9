/*
 * Stand-in for the game server: a player or npc.
 */
package org.syrenor.model.entity

import java.util.concurrent.SynchronousQueue
import org.syrenor.Strand
import org.syrenor.game.world.Entity
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.GameIndexable
import org.syrenor.model.combat.Hit
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.entity.shared.LockMutex
import org.syrenor.model.entity.shared.LockType
import org.syrenor.model.entity.shared.TimerMap
import org.syrenor.model.entity.shared.masks.hits.HitBar
import org.syrenor.model.map.Position
import org.syrenor.utility.AttributesHolder

abstract class Mob : Entity<EntityLocation>(), GameIndexable {
    override var position: EntityLocation = EntityLocation(3222, 3218)
        set(value) { lastStepPosition = field; field = value }
    /** Where the mob stood before its last step, as the last tick ended, and when it last followed. */
    var lastStepPosition: Position = position
    var lastTickPosition: Position = position
    var lastFollowPosition: Position = position
    val movedRecently: Boolean get() = position != lastTickPosition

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
    /** The lock the mob holds now: the last one taken or set, until it is unlocked. */
    var mutex: LockMutex? = null
        get() = field?.takeIf { it.locked }
    val hits = mutableListOf<Hit>()
    val attributes = AttributesHolder()
    private val timers = TimerMap()

    fun timers() = timers

    /** What the world shows of this mob, one line each. */
    abstract fun out(line: String)

    open fun say(message: String) = out("say \"$message\"")
    fun playAnimation(animation: Animation): Int { this.animation = animation; out("anim ${animation.id}"); return animation.id }
    fun playGraphic(graphic: Graphic) { this.graphic = graphic; out("gfx ${graphic.id}") }
    fun exactMove(first: Position, firstCycles: Int, second: Position, secondCycles: Int, direction: org.syrenor.model.map.Direction) {
        out("exact move $first $firstCycles $second $secondCycles $direction")
        teleport(second)
    }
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
    /** Drops the queued tasks labelled [label]; whether there were any. */
    open fun cancelQueue(label: String) = false
    fun interruptStrong() {}

    fun delay(ticks: Int) { delayed = ticks }
    fun lock(ticks: Int) { locked = ticks }
    fun lock(types: Set<LockType>) = LockMutex(types).also { mutex = it }

    /** The script strand waiting for an event of a type, and where the event is handed over. */
    private var paused: Pair<Class<*>, Strand>? = null
    private val events = SynchronousQueue<Any>()

    /** Holds the script's strand until an event of [type] is submitted to this mob. */
    fun <T> pause(type: Class<T>): T {
        val strand = Thread.currentThread() as Strand
        paused = type to strand
        strand.pause()
        return type.cast(events.take())
    }

    /** Hands [event] to the script waiting for its type; none waiting, it is dropped. */
    fun submitCoroutineEvent(event: Any) {
        val (_, strand) = paused?.takeIf { it.first.isInstance(event) } ?: return
        paused = null
        strand.resume { events.put(event) }
    }

    fun hit(delay: Int, damage: Int) { send(Hit(damage, delay = delay)) }
    /** Takes [hit], to land once its delay is over; its delta is the damage dealt. */
    fun send(hit: Hit): Hit { hit.delta = hit.damage; hits += hit; return hit }

    /** Once a tick: the hits whose delay is over land, the others come a tick nearer; immunities run down. */
    fun processHits() {
        if (poisonImmunity > 0) poisonImmunity--
        if (venomImmunity > 0) venomImmunity--
        hits.toList().forEach { if (--it.ticks <= 0) { hits -= it; take(it) } }
    }

    /** The hit lands: it is shown, then what waits on it runs. */
    open fun take(hit: Hit) { out("$hit"); hit.onLand?.invoke() }

    open val isDead: Boolean get() = false

    /** Poison and venom damage (0 for none), and the ticks the mob stays immune to each. */
    var poisonDamage = 0
    var venomDamage = 0
    var poisonImmunity = 0
    var venomImmunity = 0

    /** Whether the poison (venom) took: not while immune or already poisoned (envenomed). */
    fun poison(damage: Int): Boolean {
        if (poisonImmunity > 0 || poisonDamage > 0 || venomDamage > 0) return false
        poisonDamage = damage; out("poisoned $damage"); return true
    }
    fun envenom(damage: Int): Boolean {
        if (venomImmunity > 0 || venomDamage > 0) return false
        poisonDamage = 0; venomDamage = damage; out("envenomed $damage"); return true
    }
    fun curePoison(immunity: Int) { poisonDamage = 0; poisonImmunity = immunity; out("poison cured") }
    fun cureVenom(immunity: Int) { venomDamage = 0; venomImmunity = immunity; out("venom cured") }

    /** Shows [bar] over this mob, at its fill now. */
    fun hitBar(bar: HitBar) = out("head bar ${bar.getId()} ${bar.build(this)}")
}
