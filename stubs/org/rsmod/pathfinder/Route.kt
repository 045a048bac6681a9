/* Stand-in for the route finder library (not served by the registry): a found path, tile by tile. */
package org.rsmod.pathfinder

data class RouteCoordinates(val x: Int, val y: Int)

data class Route(val coords: List<RouteCoordinates>, val alternative: Boolean, val success: Boolean) : List<RouteCoordinates> by coords
