/* Stand-in for the game server: a player's body type. */
package org.syrenor.game.mob.player

enum class Gender { MALE, FEMALE }
