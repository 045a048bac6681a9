/* Stand-in for the game server: a tab or overlay place of the top-level interface. */
package org.syrenor.game.mob.player

enum class TopLevelPosition
