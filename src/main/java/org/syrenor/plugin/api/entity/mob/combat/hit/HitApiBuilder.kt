package org.syrenor.plugin.api.entity.mob.combat.hit

import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle

/**
 * delay, delayClient, disableExperience and disableTickEat return Unit, so a chain of calls must
 * end with them.
 */
class HitApiBuilder(source: MobApi?) {

    fun damage(range: IntRange): HitApiBuilder {
        TODO()
    }

    fun delay(ticks: Int) {
        TODO()
    }

    fun delayClient(clientTicks: Int) {
        TODO()
    }

    fun damage(damage: Int): HitApiBuilder {
        TODO()
    }

    fun prayer(blockPercentage: Double): HitApiBuilder {
        TODO()
    }

    fun type(hitClass: HitClass, style: AttackStyle? = null): HitApiBuilder {
        TODO()
    }

    fun disableExperience() {
        TODO()
    }

    fun disableTickEat() {
        TODO()
    }

    fun build(): HitApi {
        TODO()
    }
}
