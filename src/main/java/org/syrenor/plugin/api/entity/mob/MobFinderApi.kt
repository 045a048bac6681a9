package org.syrenor.plugin.api.entity.mob

import it.unimi.dsi.fastutil.bytes.Byte2ObjectMap
import it.unimi.dsi.fastutil.objects.ObjectList
import org.syrenor.model.entity.Mob
import org.syrenor.model.map.Position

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
		TODO()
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
		TODO()
	}

	inline fun <reified T : MobApi> all(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Unit
	) {
		TODO()
	}

	inline fun <reified T : MobApi> all(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy
	): List<T> {
		TODO()
	}

	inline fun <reified T : MobApi> forEach(
		location: Position,
		radius: Int,
		zoneFindPolicy: ZoneFindPolicy,
		withinZoneFindPolicy: WithinZoneFindPolicy,
		function: (T) -> Boolean
	) {
		TODO()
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
		TODO()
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
