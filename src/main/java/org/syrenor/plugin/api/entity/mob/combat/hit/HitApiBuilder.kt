/*
 * Assembles a host Hit from builder settings and wraps it as a HitApi. Setters record values, some
 * returning the builder for chaining, and build rolls the damage and copies the rest onto the hit.
 */
package org.syrenor.plugin.api.entity.mob.combat.hit

import org.syrenor.model.combat.Hit
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle
import org.syrenor.plugin.api.entity.mob.combat.toGame

class HitApiBuilder(source: MobApi?) {
    private val source = source
    /**
     * Zero by default; damage(Int) sets a one-value range, so 5 always gives 5.
     */
    private var damage = 0..0
    private var delay = 0
    private var clientDelay = 0
    /**
     * Share of damage removed in build: rolling 10 with 0.25 gives (10 * 0.75).toInt() = 7.
     */
    private var prayer = 0.0
    private var type = HitClass.STANDARD
    private var style: AttackStyle? = null
    private var experience = true
    private var tickEat = true

    fun damage(range: IntRange): HitApiBuilder {
        damage = range
        return this
    }

    fun delay(ticks: Int) {
        delay = ticks
    }

    fun delayClient(clientTicks: Int) {
        clientDelay = clientTicks
    }

    fun damage(damage: Int): HitApiBuilder {
        return damage(damage..damage)
    }

    fun prayer(blockPercentage: Double): HitApiBuilder {
        prayer = blockPercentage
        return this
    }

    fun type(hitClass: HitClass, style: AttackStyle? = null): HitApiBuilder {
        type = hitClass
        // toStyle returns the given style unchanged, so passing null clears an earlier style.
        this.style = hitClass.toStyle(style)
        return this
    }

    fun disableExperience() {
        experience = false
    }

    fun disableTickEat() {
        tickEat = false
    }

    fun build(): HitApi {
        // The damage is rolled within its range, then the prayer blocks its share (1.0 blocks all).
        val hit = Hit((damage.random() * (1 - prayer)).toInt(), type.toType(), source?.backing, delay)
        hit.clientDelay = clientDelay
        hit.style = style?.toGame()
        hit.experience = experience
        hit.tickEat = tickEat
        return HitApi(hit)
    }
}
