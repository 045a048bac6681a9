package org.syrenor.plugin.api.entity.mob.player

import kotlin.jvm.JvmInline

import org.syrenor.utility.RSClock

/**
 * A [Player.runetime] wrapper class for properties use from the user end
 **/
@JvmInline
value class Runetime(private val backing: RSClock) {

    /**
     * The ticks that this clock currently accumulates
     **/
    val ticks: Int
        get() = backing.ticks

    /**
     * @see RSClock.loops
     **/
    var hours: Int
        get() = backing.loops
        set(value) {
            backing.loops = value
        }

    /**
     * @see RSClock.cycles
     **/
    var days: Int
        get() = backing.cycles
        set(value) {
            backing.cycles = value
        }

    /**
     * @see RSClock.totalLoop
     **/
    val hoursTotal: Int
        get() = backing.totalLoop

    /**
     * @see RSClock.counter
     **/
    var counter: Long
        get() = backing.counter
        set(value) {
            // [counter] is a Long, unlike the Int tick and hour fields.
            backing.counter = value
        }

    /**
     * @see RSClock.active
     **/
    val active: Boolean
        get() = backing.active

    /**
     * Reset/freeze/drain the clock on the player *and* the associated clock in
     * [Player.playerClockList]
     **/
    fun reset() {
        // This also clears the matching entry in Player.playerClockList, not just the wrapped
        // clock.
        backing.reset()
    }

    /**
     * Refresh/renew the clock with fresh time. Which overrides the very old properties:
     * - Ticks that this clock currently accumulates
     * - Runetime days (which is the same as RuneScape days)
     * - The hours stamp / current hours the server accumulates
     * - The hours total where server clocks have crossed into 60 minute loop boundary
     *
     * @param time the time stamp
     * @throws IllegalStateException if the clock is not currently active.
     **/
    fun renew(time: Long, count: Long = 0L) {
        // [count] defaults to 0L; renewing an inactive clock throws IllegalStateException, so
        // check [active] first.
        backing.renew(time, count)
    }
}
