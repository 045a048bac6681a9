/* Stand-in for the game server: a graphic (spot animation) id with its delay and height. */
package org.syrenor.game.world.model

open class Graphic(val id: Int, val delay: Int = 0, val height: Int = 0)
