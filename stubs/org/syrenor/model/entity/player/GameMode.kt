/* Stand-in for the game server: a player's account mode. */
package org.syrenor.model.entity.player

enum class GameMode { NORMAL, IRONMAN }
