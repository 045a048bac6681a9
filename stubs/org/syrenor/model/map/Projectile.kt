/* Stand-in for the game server: the shape of a projectile (graphic, heights, timing, arc). */
package org.syrenor.model.map

class Projectile(
    val graphic: Int,
    val start_height: Int,
    val end_height: Int,
    val start_cycle: Int,
    val length_adjustment: Int,
    val multiplier: Int,
    val pitch: Int,
    val offset: Int,
) {
    val delay: Int get() = start_cycle

    /** Sends it from the area [source] to [target] (packed areas or tiles); it is shown as one line. */
    fun sendProjectile(source: Long, target: Long, startHeight: Int = start_height, endHeight: Int = end_height, startCycle: Int = start_cycle) =
        println("projectile $graphic ${Position(source.toInt())} -> ${Position(target.toInt())} height $startHeight-$endHeight cycle $startCycle")
}
