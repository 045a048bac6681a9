/* Stand-in for the game server: a player's combat state. */
package org.syrenor.model.entity.player

import org.syrenor.model.combat.AttackStyle
import org.syrenor.model.entity.Mob

class PlayerCombat(val player: Player) {
    var target: Mob? = null
    var style = AttackStyle.CRUSH
    /** The animation of an attack with what the player wields (unarmed, a punch). */
    val attackAnimation: Int get() = 422

    fun clearCombat() { target = null }

    fun canAttack(target: Mob, message: Boolean) = true

    fun canBeAttacked(attacker: Mob, message: Boolean) = true

    /** Turns the protection prayers off (with [closeAll], every prayer) for [ticks] ticks (-1: no limit); shown as one line. */
    fun disableProtectionPrayers(ticks: Int, closeAll: Boolean) {
        player.prayers.removeAll { closeAll || it.name.startsWith("PROTECT_FROM") }
        player.out("protection prayers disabled for $ticks ticks")
    }
}
