package org.syrenor.plugin.api.entity.mob

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec
import org.syrenor.data.toml.spec.AttrPlayerHookSpec
import org.syrenor.data.toml.spec.AttributeSpec
import org.syrenor.data.toml.spec.GraphicSpec
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.GameIndexable
import org.syrenor.model.combat.Hit
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.shared.ConditionalTimer
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.entity.shared.LockMutex
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.data.AttrNpcHookSpec
import org.syrenor.plugin.api.entity.Direction
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.GameIndexableApi
import org.syrenor.plugin.api.entity.toApi
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle
import org.syrenor.plugin.api.entity.mob.combat.MobCombat
import org.syrenor.plugin.api.entity.mob.combat.hit.HitApiBuilder
import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.LockTypeApi
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.suspend.PauseEvent
import org.syrenor.plugin.timer_api
import org.syrenor.process.event.Event
import kotlin.reflect.KClass

/**
 * A mob is a creature in a virtual world.
 *
 * @property backing The [Mob] this mob api is backing.
 */
abstract class MobApi(backing: Mob) : GameIndexableApi, EntityApi<EntityLocation, Mob>(backing) {

	abstract val combatLevel: Int

	abstract val combat: MobCombat

	/**
	 * The current position as of now.
	 */
	override val position: Position
		get() = backing.position

	/**
	 * The position of the mob from the last tick.
	 */
	val lastTickPosition: Position
		get() = backing.lastTickPosition

	/**
	 * The position of the mob after following another entity.
	 */
	val lastFollowPosition: Position
		get() = backing.lastFollowPosition

	val lastStepPosition: Position
		get() = backing.lastStepPosition

	/**
	 * Built on first access and then kept for the life of this mob api.
	 */
	val clocks: ClockMap by lazy { TODO() }

	/** Where projectiles and distances are measured from: the backing mob. */
	internal val platform: Mob get() = backing

	val delayed: Boolean
		get() = backing.delayed > 0

	fun say(message: String) = backing.say(message)

	fun playAnimation(animation: Animation): Int = backing.playAnimation(animation)

	/**
	 * Plays an animation with the supplied id and delay.
	 * @param id The id.
	 * @param delay The delay in ticks.
	 */
	internal fun playAnimation(id: Int, delay: Int = 0): Int = backing.playAnimation(Animation(id, delay))

	/**
	 * Plays an animation with the supplied id and delay.
	 * @param id The id.
	 * @param delay The delay in ticks.
	 */
	fun playAnimationOrNull(id: Int, delay: Int = 0): Int? {
		return animations[id]?.let { playAnimation(it.id, delay) }
	}

	/**
	 * Plays an animation with the supplied id and delay.
	 * @param id The id.
	 * @param delay The delay in ticks.
	 */
	fun playAnimation(id: String, delay: Int = 0): Int? {
		return animations[id]?.let { playAnimation(it.id, delay) }
	}

	/**
	 * Resets the current animation.
	 */
	fun resetAnimation(): Int = playAnimation(-1)

	/**
	 * An overload of [Mob.playGraphic] accepting a [Graphic] vs. separate
	 * parameters.
	 */
	fun playGraphics(graphic: Graphic): Unit? = backing.playGraphic(Graphic(graphic.id, graphic.delay, graphic.height))

	/**
	 * An overload of [Mob.playGraphic] accepting separate parameters.
	 */
	fun playGraphics(id: Int, height: Int = 0, delay: Int = 0) {
		// Graphic takes delay before height, the reverse of this method's parameter order.
		backing.playGraphic(Graphic(id, delay, height))
	}

	/**
	 * Teleports the mob to the given position.
	 */
	fun teleport(position: Position) = backing.teleport(position)

	/**
	 * Parameters keep the height-then-delay order of playGraphics, not the order Graphic's
	 * constructor uses.
	 */
	fun playGraphicsOrNull(id: Int, height: Int = 0, delay: Int = 0): Unit? {
		return graphics[id]?.let { playGraphics(it.id, height, delay) }
	}

	fun playGraphics(id: String, height: Int = 0, delay: Int = 0): Unit? {
		return graphics[id]?.let { playGraphics(it.id, height, delay) }
	}

	/**
	 * The mob's direction and rotation;
	 */
	fun directionLast(entity: EntityApi<*, *>): Direction = convert(entity).directionFrom(backing).toApi()

	/**
	 * Face the given [direction].
	 */
	fun face(direction: Direction) = backing.face(direction.backing)

	/**
	 * Face the given [Position];
	 */
	fun face(position: Position) = backing.face(position)

	/**
	 * (Ugly) API to lock on a mob.
	 */
	fun faceLock(mob: MobApi) {
		// Unwraps the target api to its backing entity.
		val entity = mob.convert()

		// A mob with no index leaves the face index unchanged.
		entity.index?.let {
			// Players are flagged by setting bit 16 on the index, so player index 5 becomes 65541
			// while a non-player index 5 stays 5.
			backing.faceIndex = if (mob is Player) it or 65536 else it
		}
	}

	/**
	 * Unlocks the last [faceLock] call. If [queued] is true, the unlock won't occur until next cycle.
	 */
	fun faceUnlock(queued: Boolean = false) {
		val value = if (queued) {
			-2
		} else {
			-1
		}
		backing.faceIndex = value
	}

	fun faceCenter(entity: EntityApi<*, *>) = backing.faceTowards(entity.position.let {
		val (x, y) = it
		// (2x + size) >> 1 is x + size / 2 rounded down, so the position is offset by half the
		// entity's size: x 3200 with size 3 gives 3201, and size 1 leaves 3200.
		Position(
			x.shl(1).plus(entity.backing.size).shr(1),
			y.shl(1).plus(entity.backing.size).shr(1)
		)
	})

	/**
	 * Moves the mob through two positions with the supplied durations, facing [direction].
	 */
	fun exactMove(
		firstPosition: Position,
		firstDuration: Int,
		secondPosition: Position,
		secondDuration: Int = 0,
		direction: Direction
	) {
		backing.exactMove(firstPosition, firstDuration, secondPosition, secondDuration, direction.backing)
	}

	/**
	 * Forces the entity to walk, ignoring anything in their way.
	 * @param position The position to walk to.
	 * @param calculate If we should calculate a route for the forced walk.
	 * @param clearRoute Clears the route once done.
	 */
	fun forceWalk(position: Position, calculate: Boolean = false, clearRoute: Boolean = true) = backing.forceWalk(
		Position(
			position.x,
			position.y,
			position.height
		), calculate, clearRoute
	)

	/**
	 * Forces a mob to run.
	 */
	fun forceRun(position: Position, calculate: Boolean = false, clearRoute: Boolean = true) = backing.forceRun(
		Position(
			position.x,
			position.y,
			position.height
		), calculate, clearRoute
	)

	/**
	 * Walks to the node for an interaction.
	 */
	fun walkTo(position: Position, delay: Boolean = false) = backing.walkTo(
		Position(
			position.x,
			position.y,
			position.height
		), delay
	)

	/**
	 * Walks to the [entity] for an interaction.
	 */
	fun walkTo(entity: EntityApi<*, *>, delay: Boolean = false) = walkTo(entity.position, delay)

	/**
	 * Runs to the node for an interaction.
	 */
	fun runTo(position: Position, delay: Boolean = false) = backing.runTo(
		Position(
			position.x,
			position.y,
			position.height
		), delay
	)

	/**
	 * Moves to the given [position].
	 */
	fun moveTo(position: Position, delay: Boolean = true) = backing.moveTo(
		Position(
			position.x,
			position.y,
			position.height
		), delay
	)

	fun cancelRoute() {
		backing.cancelRoute()
	}

	fun cancelSteps() {
		backing.cancelSteps()
	}

	fun cancelCombatQueue() {
		backing.cancelCombatQueue()
	}

	/**
	 * Cancels a queued task by the given [label].
	 * @param label The label the task was initialized with.
	 * @return If the cancellation was successful.
	 */
	fun cancelQueue(label: String): Boolean {
		return backing.cancelQueue(label)
	}

	/**
	 * Interrupts strong actions.
	 */
	fun interruptStrong() {
		backing.interruptStrong()
	}

	/**
	 * Launches a soft timer on the underlying mob.
	 *
	 * @see Timer
	 */
	fun launchSoftTimer(name: String, interval: Int?, override: Boolean = true) = backing.timers()
		.launchSoftTimer(
			buildTimer(this, name),
			interval, override
		)

	/**
	 * Launches a normal timer on the underlying mob.
	 *
	 * @see Timer
	 */
	fun launchNormalTimer(name: String, interval: Int?, override: Boolean = true) = backing.timers()
		.launchNormalTimer(
			buildTimer(this, name),
			interval, override
		)

	/**
	 * Determines if the underlying entity contains a timer by the supplied name.
	 * @param key The name of the timer.
	 */
	override operator fun contains(key: String): Boolean = key in backing.timers()

	/**
	 * Returns the ticks left by the supplied timer.
	 * @param key The name of the timer.
	 */
	fun count(key: String): Int = backing.timers().count(key)

	/**
	 * Determines if the underlying entity contains a timer of the supplied class.
	 * @param key The timer class.
	 */
	fun contains(key: KClass<Timer>): Boolean = key.simpleName!!.let { contains(it.substring(0, it.length - 5)) }

	/**
	 * Cancels the timer with the supplied name.
	 * @param name The timer name.
	 */
	fun cancelTimer(name: String) {
		// Timer names are the class name without its Timer suffix: Poison stands for
		// PoisonTimer, and contains(PoisonTimer::class) strips five characters to check Poison.
		backing.timers().remove(name)
	}

	/**
	 * Rewired [backing.delay].
	 */
	fun delay(time: Int = 1) = backing.delay(time)

	/**
	 * Rewired [backing.lock].
	 */
	fun pause(time: Int = 1) = backing.lock(time)

	/**
	 * Gets if the underlying entity has moved recently.
	 */
	val movedRecently: Boolean
		get() = backing.movedRecently

	fun arriveDelay() {
		if (movedRecently) delay()
	}

	fun <T : PauseEvent> pause(clazz: KClass<T>): T {
		return backing.pause(clazz.java)
	}

	fun <T : PauseEvent> submitCoroutineEvent(event: T) {
		backing.submitCoroutineEvent(event)
	}

	/**
	 * The array is spread into the vararg overload, and the block runs through the mutex that
	 * overload returns; an empty array locks with no lock types.
	 */
	fun lock(types: Array<LockTypeApi> = emptyArray(), block: () -> Unit) = lock(*types).lock(block)

	fun lock(vararg types: LockTypeApi = emptyArray()): LockMutex {
		return backing.lock(types.map { it.toGame() }.toSet())
	}

	/**
	 * Forwards with the acting mob typed as MobApi; subclasses can call interactSpecific directly
	 * for a narrower type.
	 */
	fun <E : EntityApi<*, *>> interactMob(target: E, distance: Int, face: Boolean, runnable: ((MobApi, E) -> Unit)? = null) = interactSpecific(target, distance, face, runnable)

	protected fun <M : MobApi, E : EntityApi<*, *>> interactSpecific(target: E, distance: Int, face: Boolean, runnable: ((M, E) -> Unit)? = null) {
		// Out of reach, the mob walks to the target, and the runnable (which gets this mob as the
		// caller's narrower type) runs on the tick it comes within reach; a walk that ends short of
		// it (no path there, or another walk begun, as the host's newer click ends it) runs nothing,
		// even on the tick the newer walk's step brings the mob within reach.
		// A walk to the target's tile already begun (by another handler of the same click) is shared.
		if (face) faceCenter(target)
		@Suppress("UNCHECKED_CAST")
		val reached: () -> Unit = { runnable?.invoke(this as M, target) }
		if (position.isWithinDistance(target.position, distance)) return reached()
		if (backing.destination != target.position) walkTo(target)
		val walk = backing.destination
		Event {
			while (!position.isWithinDistance(target.position, distance) || (backing.destination ?: walk) !== walk) if (backing.destination === walk) delay(1) else return@Event
			cancelRoute()
			reached()
		}.submit()
	}

	fun findNpc(predicate: (Npc) -> Boolean): Npc? = findNpcs(predicate).firstOrNull()

	fun findNpc(id: String): Npc? = position.toApi().findNpc(id)

	fun findNpcs(predicate: (Npc) -> Boolean): List<Npc> = position.findNpcs { predicate(it.toApi()) }.map { it.toApi() }

	fun findNpcs(id: String): List<Npc> = position.toApi().findNpcs(id)

	fun findObject(predicate: (MapObject) -> Boolean): MapObject? = position.toApi().findObject(predicate)

	/** Then runs the hooks on [id], with the old value (null on a first set) and the new one. */
	override operator fun <T> set(id: String, any: T) {
		val old = get<Any?>(id)
		getOrCreateAttributes().set(id, any)
		(this as? Npc)?.let { attributeNpcHookSpec[id]?.invoke(it, old, any) }
		(backing as? org.syrenor.model.entity.player.Player)?.let { p -> attributePlayerHookSpec[id]?.hooks?.forEach { it(p, old, any) } }
	}

	override operator fun <T> get(id: String): T = getOrCreateAttributes().get<T>(id) as T

	override fun <T> getOrDefault(id: String, default: T): T = getOrCreateAttributes().getOrDefault(id, default)

	/**
	 * Identical to get; both return null for an unset attribute only if the attribute store does.
	 */
	fun <T> getOrNull(id: String): T? = get(id)

	fun hit(delay: Int, damage: Int) = backing.hit(delay, damage)

	fun hit(delay: Int, mob: MobApi, damage: Int, style: AttackStyle?, function: () -> Unit) {
		// [mob] deals it, of the class of its style (none: standard); [function] runs as it lands.
		hit(HitApiBuilder(mob).apply {
			damage(damage)
			type(style?.let { if (it.isMelee) HitClass.MELEE else HitClass.valueOf(it.name) } ?: HitClass.STANDARD, style)
			delay(delay)
		}.build().inner.also { it.onLand = function })
	}

	/**
	 * Wrapping on [Mob.send].
	 * @param hit The [Hit] to send to the mob.
	 */
	fun hit(hit: Hit): Int = backing.send(hit).delta

	fun hit(source: MobApi? = null, block: HitApiBuilder.() -> Unit): Int {
		return hit(HitApiBuilder(source).apply(block).build().inner)
	}

	/**
	 * Requires both a direct line of sight and a distance bound of width - 1, for example 2 when
	 * width is 3.
	 */
	fun hasLineOfSightTo(other: EntityApi<*, *>): Boolean =
		hasLineOfSightTo(other.position) && position.isWithinDistance(other.position, width - 1)

	/**
	 * Same distance bound as hasLineOfSightTo, applied to the walk check instead of the sight
	 * check.
	 */
	fun hasLineOfWalkTo(other: EntityApi<*, *>): Boolean =
		hasLineOfWalkTo(other.position) && position.isWithinDistance(other.position, width - 1)

	fun hasLineOfSightTo(other: Position): Boolean = org.syrenor.util.CollisionHelper.hasDirectLineOfSight(
		position,
		other
	)

	/**
	 * Only the left component of the helper's result decides the answer; the right one is
	 * discarded.
	 */
	fun hasLineOfWalkTo(other: Position): Boolean = org.syrenor.util.CollisionHelper.checkLineOfWalk(
		position,
		other
	).left

	/**
	 * Shared by every mob; each grouping is built once, on first access, and reused afterwards.
	 */
	companion object {
		private val attributeSpecs: TomlGrouping<AttributeSpec> by lazy { TomlGrouping.create("attributes", AttributeSpec::class.java) }

		private val animations: TomlGrouping<AnimationSpec> by lazy { Plugin.anims }

		private val graphics: TomlGrouping<GraphicSpec> by lazy { Plugin.gfxs }

		@Suppress("UNCHECKED_CAST")
		private val timersApiGlobal: TomlGrouping<ConditionalTimerBuilder<GameIndexable>> by lazy { TomlGrouping.create(timer_api.value, Any::class.java) as TomlGrouping<ConditionalTimerBuilder<GameIndexable>> }

		private val attributeNpcHookSpec: TomlGrouping<AttrNpcHookSpec> by lazy { TomlGrouping.create("attrNpcHooks", AttrNpcHookSpec::class.java) }

		private val attributePlayerHookSpec: TomlGrouping<AttrPlayerHookSpec> by lazy { TomlGrouping.create("attrPlayerHooks", AttrPlayerHookSpec::class.java) }
	}

	private fun getOrCreateAttributes() = backing.attributes

	private fun convert(entity: EntityApi<*, *>) = entity.backing

	private fun MobApi.convert(): Mob = backing

	/** The host timer registered as [name], built for [mob]. */
	private fun buildTimer(mob: MobApi, name: String): ConditionalTimer<GameIndexable> = (timersApiGlobal[name] ?: error("No timer $name")).build(mob.backing)
}
