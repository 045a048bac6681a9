/*
 * Stand-in for the game server: a logged-in player.
 */
package org.syrenor.model.entity.player

import org.syrenor.model.entity.Mob

open class Player(val name: String) : Mob()
