/*
 * Stand-in for the game server: an area a plugin registered, by name and id; an area of the map.
 */
package org.syrenor.data.toml.spec

class RSAreaSpec(name: String = "", id: Int = -1, minX: Int = 0, minY: Int = 0, maxX: Int = -1, maxY: Int = -1) :
    AreaSpec(name, id, minX, minY, maxX, maxY)
