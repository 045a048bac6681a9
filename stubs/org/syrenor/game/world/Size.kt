/* Stand-in for the game server: an entity's size in tiles, and the usual sizes. */
package org.syrenor.game.world

interface Size {
    val size: Int
}

enum class EntitySize(override val size: Int) : Size {
    Small(1), Medium(2), Large(3)
}
