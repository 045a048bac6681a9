/* Stand-in for the game server: the chat head animation of a dialogue. */
package org.syrenor.game.mob.player

enum class DialogueAnimation { HAPPY }
