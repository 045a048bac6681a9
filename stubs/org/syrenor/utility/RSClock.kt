/* Stand-in for the game server: a player clock that counts ticks, hours (loops) and days (cycles). */
package org.syrenor.utility

class RSClock {
    var ticks = 0
    var loops = 0
    var cycles = 0
    var totalLoop = 0
    var counter = 0L
    var active = true

    /** Freezes and drains the clock. */
    fun reset() {
        ticks = 0; loops = 0; cycles = 0; totalLoop = 0; counter = 0; active = false
    }

    /** Starts the clock afresh from [time] (milliseconds): days, hours and hours in all from it, ticks from 0. */
    fun renew(time: Long, count: Long) {
        check(active) { "Clock is not active" }
        ticks = 0; counter = count
        totalLoop = (time / 3_600_000).toInt(); loops = totalLoop % 24; cycles = totalLoop / 24
    }
}
