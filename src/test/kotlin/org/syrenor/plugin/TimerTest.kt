/*
 * Checks that soft timers and controllers run on their intervals, respect their conditions, stop
 * on cancel, and find nearby players. Players tia, tib and tic all start on one tile. Cases that
 * start a timer stop it or move the player back, because the world is shared. The unload case
 * comes last, since it removes the plugin's timers.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.junit.jupiter.api.assertThrows
import org.syrenor.plugin.api.toApi

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class TimerTest {
    private val server = testServer("timer").apply { run("login tia 4600 4600", "login tib 4600 4600", "login tic 4600 4600") }

    @Test
    fun `a timer launched by name fires on its interval`() {
        server.run("command tia ti start tibeep")
        // Started before these ticks, the timer beeps on the second and fourth, an interval of 2.
        assertEquals(listOf(listOf(), listOf("tia: beep 2"), listOf(), listOf("tia: beep 2")), (1..4).map { server.run("tick") })
        server.run("command tia ti stop")
    }

    @Test
    fun `a timer stays silent while its condition fails, and stops once cancelled`() {
        // At 5000 the condition fails, so four ticks bring no beep, yet the timer still reads as
        // running.
        assertEquals(listOf("tib: true false"), server.run("command tib ti start tibeep", "move tib 5000 4600", "tick 4", "command tib ti is"))
        // Cancelled, the timer stays silent even back on the tile where its condition holds.
        assertEquals(listOf("tib: false false"), server.run("move tib 4600 4600", "command tib ti stop", "tick 4", "command tib ti is"))
    }

    @Test
    fun `a controller runs its queued blocks and timers, and is found by id only while alive`() {
        assertEquals(listOf("tic: false true"), server.run("command tic ti glow", "command tic ti is"))
        // Within four ticks the controller lights, glows three times with one pulse between, and
        // is then no longer found.
        assertEquals(listOf("tic: lit 4600", "tic: glow 0", "tic: pulse", "tic: glow 1", "tic: glow 2", "tic: false false"), server.run("tick 4", "command tic ti is"))
    }

    @Test
    fun `a player controller finds the players within its radius`() {
        // tic is moved off by five tiles while the finder runs, and moved back afterwards.
        assertEquals(listOf("tia: found", "tib: found"), server.run("move tic 4605 4600", "command tia ti find", "tick", "move tic 4600 4600"))
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `an unknown timer is refused, as the plugin's timers are after unload`() {
        assertEquals(listOf("command: No timer nope"), server.run("command tia ti start nope", "unload"))
        // After unload the plugin's timer name is unknown, and launching it throws with that
        // message.
        assertEquals("No timer tibeep", assertThrows<IllegalStateException> { server.player("tia").toApi().launchSoftTimer("tibeep", null) }.message)
    }
}
