/* Stand-in for the game server: an animation id with its delay. */
package org.syrenor.game.world.model

open class Animation(val id: Int, val delay: Int = 0)
