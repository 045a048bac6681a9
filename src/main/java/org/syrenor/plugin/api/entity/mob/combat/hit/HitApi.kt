package org.syrenor.plugin.api.entity.mob.combat.hit

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.model.combat.Hit
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.toApi

/**
 * The setter writes through to the wrapped Hit, so copies of this wrapper share one state.
 */
@JvmInline
value class HitApi(private val backing: Hit) {

    /** The host hit, for sending it. */
    internal val inner: Hit get() = backing

    /** The [MobApi] which caused this hit or `null` if there was no source. */
    val source: MobApi?
        get() = backing.source?.toApi()

    /** The amount of damage that was received to the target. */
    var damage: Int
        get() = backing.damage
        set(value) {
            // This changes the wrapped Hit itself, so every holder of that Hit sees the new
            // damage.
            backing.damage = value
        }

    /** The [HitClass] of this hit. */
    val type: HitClass
        get() = backing.type.api

    /** Whether this hit is considered to be a miss. */
    val missed: Boolean
        get() = backing.isMissed

    /** The [ItemDefBase] that may have caused this hit. */
    val weapon: ItemDefBase?
        get() = backing.weapon

    /** The [ItemDefBase] that may have caused this hit. */
    val ammunition: ItemDefBase?
        get() = backing.ammunition

    /** The delay, in ticks, of this hit. */
    val ticks: Int
        get() = backing.delay

    /**
     * Delegating keeps log text identical to the Hit's own, without the wrapper's name around it.
     */
    override fun toString(): String {
        return backing.toString()
    }

}
