/* Stand-in for the game server: a hit on a mob, [delay] ticks after it is sent. */
package org.syrenor.model.combat

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.game.mob.HitType
import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.player.Player

class Hit(var damage: Int = 0, val type: HitType = HitType.STANDARD, val source: Mob? = null, val delay: Int = 0) {
    var isMissed = false
    var style: AttackStyle? = null
    /** The delay the client shows, in client cycles; whether the hit gives experience, and may be eaten against. */
    var clientDelay = 0
    var experience = true
    var tickEat = true

    /** Ticks left until it lands, and what runs then. */
    var ticks = delay
    var onLand: (() -> Unit)? = null

    /** What the source player wields and holds as ammunition as the hit is made. */
    val weapon = worn(EquipmentSlot.WEAPON)
    val ammunition = worn(EquipmentSlot.AMMO)

    private fun worn(slot: EquipmentSlot) = (source as? Player)?.equipment?.get(slot.index)?.let { ItemDefBase.get(it.id) }

    /** The damage dealt once the hit is taken. */
    var delta = 0

    override fun toString() = "hit $damage $type"
}
