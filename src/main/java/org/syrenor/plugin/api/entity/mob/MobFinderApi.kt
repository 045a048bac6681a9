package org.syrenor.plugin.api.entity.mob

import it.unimi.dsi.fastutil.bytes.Byte2ObjectMap
import it.unimi.dsi.fastutil.objects.ObjectList
import org.syrenor.model.entity.Mob
import org.syrenor.game.world.World
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.toApi
import org.syrenor.util.CollisionHelper
import kotlin.math.abs

/**
 * A class that find mobs within the world.
 */
object MobFinderApi {
	/**
	 * Reified T lets the search match mobs by api type at runtime; filter is noinline so it can be
	 * passed on as a value.
	 */
	inline fun <reified T : MobApi> findTargets(
		location: Position,
		radius: Int,
		cap: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		noinline filter: (T) -> Boolean = { true }
	): List<T> {
		return mutableListOf<T>().also { found -> forEachTarget<T>(location, radius, cap, false, zoneFindPolicy, withinZoneFindPolicy) { filter(it) && found.add(it) } }
	}

	inline fun <reified T : MobApi> forEachTarget(
		location: Position,
		radius: Int,
		cap: Int,
		lineOfSight: Boolean = false,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Boolean
	) {
		// The function answers whether it took the mob; the search ends once [cap] were taken.
		var taken = 0
		forEach<T>(location, radius, zoneFindPolicy, withinZoneFindPolicy) {
			(!lineOfSight || CollisionHelper.hasDirectLineOfSight(location, it.position)) && function(it) && ++taken >= cap
		}
	}

	inline fun <reified T : MobApi> all(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Unit
	) {
		all<T>(location, radius, zoneFindPolicy, withinZoneFindPolicy).forEach(function)
	}

	inline fun <reified T : MobApi> all(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy
	): List<T> {
		return mobs(location, radius, zoneFindPolicy, withinZoneFindPolicy).filterIsInstance<T>()
	}

	inline fun <reified T : MobApi> forEach(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Boolean
	) {
		// The function answers whether the search ends there.
		all<T>(location, radius, zoneFindPolicy, withinZoneFindPolicy).any(function)
	}

	/**
	 * Not inline, unlike the finders above, so T is not reified here; the mob lists arrive keyed
	 * by a byte.
	 */
	fun <T : MobApi> forEachT(
		radius: Int,
		collection: Byte2ObjectMap<ObjectList<Mob>>,
		location: Position,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Boolean
	): Boolean {
		val mobs = collection.values.flatten().let { if (withinZoneFindPolicy == WithinZoneFindPolicy.SHUFFLED) it.shuffled() else it }
		@Suppress("UNCHECKED_CAST")
		return mobs.any { it.position.isWithinDistance(location, radius) && function(it.toApi() as T) }
	}

	/** Every mob within [radius] of [location], zone by zone in [zoneFindPolicy]'s order. */
	@PublishedApi
	internal fun mobs(location: Position, radius: Int, zoneFindPolicy: ZoneFindPolicy, withinZoneFindPolicy: WithinZoneFindPolicy): List<MobApi> {
		val zones = (((location.y - radius) shr 3)..((location.y + radius) shr 3)).flatMap { zy ->
			(((location.x - radius) shr 3)..((location.x + radius) shr 3)).map { zx -> zx to zy }
		}
		// Spiral takes the zones ring by ring outwards from the centre zone; linear row by row.
		val ordered = if (zoneFindPolicy == ZoneFindPolicy.SPIRAL) zones.sortedBy { maxOf(abs(it.first - location.zoneX), abs(it.second - location.zoneY)) } else zones
		return mutableListOf<MobApi>().also { found ->
			ordered.forEach { forEachT<MobApi>(radius, World.zone(it.first, it.second, location.height), location, withinZoneFindPolicy) { mob -> !found.add(mob) } }
		}
	}

	/** The order zones are searched in: outwards from the centre zone, or row by row. */
	enum class ZoneFindPolicy {
		SPIRAL, LINEAR
	}

	/** The order the mobs of one zone are taken in. */
	enum class WithinZoneFindPolicy {
		ORDERED, SHUFFLED
	}
}
