/*
 * Checks the player-state API: experience and levels, varps by name, queued blocks, the clock,
 * prayers and locks. Each of the five players is used by its own case, so the state one case sets
 * does not leak into another. Output comes from a stat packet line followed by the script's own
 * print.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PlayerStateTest {
    private val server = testServer("state").apply { run("login stxp", "login stvar", "login stq", "login stpray", "login stlock") }

    @Test
    fun `experience raises the level at the table's step and clamps at the cap`() {
        // 82 xp leaves level 1, and one more reaches 83 and level 2. Adding 300000000 clamps the
        // xp at 200000000 and the level at 99.
        assertEquals(
            listOf(
                "stxp: stat ATTACK 1/1 xp 82", "stxp: 1/1 82",
                "stxp: stat ATTACK 2/2 xp 83", "stxp: 2/2 83",
                "stxp: stat ATTACK 99/99 xp 200000000", "stxp: 99/99 200000000",
            ),
            server.run("command stxp xp ATTACK 82", "command stxp xp ATTACK 1", "command stxp xp ATTACK 300000000"),
        )
    }

    @Test
    fun `a level set out of range is clamped`() {
        // A level of 300 is clamped to 255 and -4 to 0, while the base level stays 1 and the xp
        // stays 0.
        assertEquals(
            listOf("stxp: stat MINING 255/1 xp 0", "stxp: stat MINING 0/1 xp 0"),
            server.run("command stxp level 300", "command stxp level -4"),
        )
    }

    @Test
    fun `a varp set by name reads back by id and through a delegate, and an unknown name fails`() {
        // The unknown name prints only the error, prefixed with the verb, and changes nothing.
        assertEquals(
            listOf("stvar: varp 173 5", "stvar: varp 173 6", "stvar: 6", "command: No varp nope"),
            server.run("command stvar varp state_quest 5", "command stvar varp nope 1"),
        )
    }

    @Test
    fun `a queued block runs once, after its delay and not before`() {
        // Queued for 2, the block is silent on the first tick, runs on the second, and does not
        // run again on the third.
        assertEquals(
            listOf(emptyList(), listOf("stq: queued"), emptyList()),
            listOf(server.run("command stq queue 2", "tick"), server.run("tick"), server.run("tick")),
        )
    }

    @Test
    fun `a player's clock counts the world's ticks`() {
        assertEquals(listOf("stvar: 0", "stvar: 5"), server.run("command stvar clock", "tick 5", "command stvar clock"))
    }

    @Test
    fun `a prayer toggles`() {
        assertEquals(listOf("stpray: piety true", "stpray: piety false"), server.run("command stpray pray", "command stpray pray"))
    }

    @Test
    fun `a lock set through mob lock reads back`() {
        assertEquals(listOf("stlock: null", "stlock: true"), server.run("command stlock lock"))
    }
}
