/* Stand-in for the game server: a sound effect of the cache. */
package org.syrenor.game.world.vorbis

data class Sound(val id: Int, val delay: Int = 0, val repetitions: Int = 1)
