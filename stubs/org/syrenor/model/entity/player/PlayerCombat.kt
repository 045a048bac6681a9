/* Stand-in for the game server: a player's combat state. */
package org.syrenor.model.entity.player

import org.syrenor.model.entity.Mob

class PlayerCombat(val player: Player) {
    var target: Mob? = null
}
