/* Stand-in for the game server: the kinds of chatbox dialogue. */
package org.syrenor.game.mob.player

enum class DialogueType { PLAYER, NPC, NPC_INVERSED, ITEM_SINGLE, ITEM_DOUBLE, MESSAGE }
