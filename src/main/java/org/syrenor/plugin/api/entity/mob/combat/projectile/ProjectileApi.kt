/*
 * Wraps a Projectile, built from explicit arguments or from a named spec, and sends it. Each send
 * overload packs its source and target into a single value: an entity gives its occupied area, and
 * a Position is converted with toShort. Where no flight time is given, the tile distance between
 * the two ends is used. All overloads end in the generic send, which dispatches the projectile and
 * returns its delay plus a scaled flight time.
 */
package org.syrenor.plugin.api.entity.mob.combat.projectile

import kotlin.jvm.JvmInline
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.model.map.Position
import org.syrenor.model.map.Projectile
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.data.ProjectileSpec
import org.syrenor.plugin.api.entity.EntityApi

/**
 * A lightweight, zero-overhead inline value class wrapping [Projectile].
 */
@JvmInline
value class ProjectileApi internal constructor(private val backing: Projectile) {
    constructor(
        graphic: Int,
        startHeight: Int,
        endHeight: Int,
        startCycle: Int,
        lengthAdjustment: Int,
        multiplier: Int,
        pitch: Int,
        offset: Int,
    ) : this(
        Projectile(
            graphic = graphic,
            start_height = startHeight,
            end_height = endHeight,
            start_cycle = startCycle,
            length_adjustment = lengthAdjustment,
            multiplier = multiplier,
            pitch = pitch,
            offset = offset
        )
    )

    /**
     * Throws IllegalArgumentException when no spec has this name or the spec carries no
     * projectile.
     */
    constructor(name: String) : this(
        projectiles[name].toProjectile()
    )

    internal val lengthAdjustment: Int
        get() = backing.length_adjustment
    internal val multiplier: Int
        get() = backing.multiplier
    internal val delay: Int
        get() = backing.delay

    /**
     * In these overloads the tile distance between the two ends is passed on as the flight time.
     */
    fun send(
        source: EntityApi<*, *>,
        destination: Position,
    ): Int = send(source, destination, source.position.getDistance(destination))

    fun send(
        source: EntityApi<*, *>,
        destination: EntityApi<*, *>,
    ): Int = send(source, destination, source.position.getDistance(destination.position))

    fun send(
        source: Position,
        destination: EntityApi<*, *>,
    ): Int = send(source.toShort(), destination, source.getDistance(destination.position))

    fun send(
        source: Position,
        destination: Position,
    ): Int = send(source.toShort(), destination, source.getDistance(destination))

    /**
     * A flight time of 0 makes the result just the delay.
     */
    fun send(
        source: Long,
        destination: Position,
    ): Int = send(source, destination, 0)

    fun <T> send(
        entity: EntityApi<*, *>,
        target: T,
        flightTime: Int,
    ): Int = send(entity.occupiedArea, target, flightTime)

    /**
     * A target that is neither an entity nor a Position throws before anything is sent.
     */
    fun <T> send(
        occupiedArea: Long,
        target: T,
        flightTime: Int,
    ): Int {
        // The target is either another entity's occupied area or a single position
        val destination = when (target) {
            is EntityApi<*, *> -> target.occupiedArea
            is Position -> target.toShort()
            else -> throw IllegalArgumentException("Unsupported projectile target: $target")
        }
        backing.sendProjectile(
            occupiedArea, destination,
            startHeight = backing.start_height, endHeight = backing.end_height, startCycle = backing.start_cycle
        )
        // Integer division truncates before scaling: flight time 7, length adjustment 3 and
        // multiplier 2 give 7 / 3 = 2, then 2 * 2 = 4. A length adjustment of 0 throws
        // ArithmeticException after the projectile was already sent.
        val end = ((flightTime / lengthAdjustment) * multiplier)
        return (delay + end)
    }

    override fun toString(): String {
        return "ProjectileApi($backing)"
    }

    companion object {
        /**
         * Read from Plugin on the first name lookup, then kept.
         */
        private val projectiles: TomlGrouping<ProjectileSpec> by lazy {
            Plugin.projectiles
        }

        private fun ProjectileSpec?.toProjectile(): Projectile = this?.projectile ?: throw IllegalArgumentException("Unknown projectile")
    }
}
