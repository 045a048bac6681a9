/* Stand-in for the game server: a player clock that counts ticks, hours (loops) and days (cycles). */
package org.syrenor.utility

class RSClock {
    var ticks = 0
    var loops = 0
    var cycles = 0
    var totalLoop = 0
    var counter = 0L
    var active = false
}
