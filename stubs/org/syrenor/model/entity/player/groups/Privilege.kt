/* Stand-in for the game server: a player's rank. */
package org.syrenor.model.entity.player.groups

enum class Privilege { PLAYER, MODERATOR, ADMINISTRATOR }
