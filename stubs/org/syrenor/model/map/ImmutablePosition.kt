/* Stand-in for the game server: a tile that stays put while the position it was taken from moves. */
package org.syrenor.model.map

class ImmutablePosition(position: Position) : Position(position.x, position.y, position.height)
