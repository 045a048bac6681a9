/* Stand-in for the game server: a sound effect played to one player. */
package org.syrenor.game.world.vorbis

class PlayerSoundEffect(val id: Int, val delay: Int = 0, val repetitions: Int = 1)
