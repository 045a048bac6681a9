/* Stand-in for the game server: a tab or overlay place of the top-level interface. */
package org.syrenor.game.mob.player

enum class TopLevelPosition { CHATBOX, COMBAT, SKILLS, QUEST, INVENTORY, EQUIPMENT, PRAYER, MAGIC, FRIENDS, ACCOUNT, LOGOUT, SETTINGS, EMOTES, MUSIC, OVERLAY }
