/* Stand-in for the game server: the server's entry point, holding its world. */
package org.syrenor

import org.syrenor.game.world.World

object Apollo {
    val world = World()
}
