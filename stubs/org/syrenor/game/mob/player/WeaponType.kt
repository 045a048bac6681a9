/* Stand-in for the game server: the kind of a weapon. */
package org.syrenor.game.mob.player

enum class WeaponType
