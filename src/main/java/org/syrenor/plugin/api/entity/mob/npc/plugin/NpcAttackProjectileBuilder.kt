package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.map.Projectile
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.model.map.Position as MapPosition

/**
 * A builder for NPC attack [Projectile]s.
 *
 * @param projectile The [Projectile] to build an attack from.
 * @param T The [MobApi] type of attack.
 */
class NpcAttackProjectileBuilder<T : MobApi> internal constructor(internal val projectile: Projectile) {

    /**
     * The function which provides the projectile origin.
     */
    internal var visualStart: Npc.(T) -> Position = { Position(position) }

    /**
     * The function which provides the projectile distance.
     */
    internal var distanceProvider: Npc.(T) -> Int = { position.getDistance(it.platform.position) }

    /**
     * Sets the projectile [visual] function.
     *
     * @param block The function which will return the origin of the projectile.
     */
    fun visual(block: Npc.(T) -> Position) {
        // Replaces any earlier origin function. The enum overload and visualOffset also set it
        // through here, so the last call wins.
        visualStart = block
    }

    /**
     * Sets the projectile [distance] function.
     *
     * @param block The function to calculate the distance.
     */
    fun distance(block: Npc.(T) -> Int) {
        // Replaces any earlier distance function. The enum overload also sets it through here.
        distanceProvider = block
    }

    /**
     * Sets the projectile origin to one of the predefined [NpcProjectileVisualPosition]s.
     *
     * @param position Where the projectile visually originates from.
     */
    fun visual(position: NpcProjectileVisualPosition) {
        visual {
            when (position) {
                NpcProjectileVisualPosition.source -> Position(this.position)
                NpcProjectileVisualPosition.target -> Position(it.platform.position)
            }
        }
    }

    /**
     * Sets the projectile origin to a position moved towards the target.
     *
     * @param tiles The amount of tiles to offset the projectile with.
     */
    fun visualOffset(tiles: Int) {
        // Runs on each attack, so both positions are read when the projectile is fired.
        visual { target ->
            val start = platform.position
            val end = target.platform.position
            // Step from the NPC towards the target on each axis.
            val dx = Integer.signum(end.x - start.x) * tiles
            val dy = Integer.signum(end.y - start.y) * tiles
            // Keeps the NPC's height. NPC at (10, 10), target at (15, 8), tiles 2 gives (12, 8).
            // An axis the two share stays unchanged.
            Position(MapPosition(start.x + dx, start.y + dy, start.height))
        }
    }

    /**
     * Sets the projectile distance to one of the predefined [NpcProjectileDistance] calculations.
     *
     * @param distance How the distance of the projectile is calculated.
     */
    fun distance(distance: NpcProjectileDistance) {
        distance { target ->
            when (distance) {
                NpcProjectileDistance.true_distance_steps -> {
                    position.getDistance(target.platform.position)
                }
                NpcProjectileDistance.precalculated_steps -> {
                    // A target 3 tiles away diagonally gives 5.
                    position.getChebyshevDistance(target.platform.position) + 2
                }
                // Multiplies before dividing, then truncates. A true distance of 4.0 gives 10, and
                // 3.3 gives 8.
                NpcProjectileDistance.true_distance_ticks -> {
                    ((position.getTrueDistance(target.platform.position) * 50) / 20).toInt()
                }
            }
        }
    }

    enum class NpcProjectileVisualPosition {
        source, target
    }

    enum class NpcProjectileDistance {
        true_distance_steps, precalculated_steps, true_distance_ticks
    }

}
