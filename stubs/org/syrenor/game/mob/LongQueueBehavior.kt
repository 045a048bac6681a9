/* Stand-in for the game server: what a long queue does when the player logs out. */
package org.syrenor.game.mob

enum class LongQueueBehavior { ACCELERATE, DISCARD }
