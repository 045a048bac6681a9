/* Stand-in for the game server: the kinds of hit splat. */
package org.syrenor.game.mob

enum class HitType { STANDARD, MELEE, RANGED, MAGIC }
