/*
 * Checks hits, combat styles, projectiles and npc combat targets through one shared server. That
 * server has player hita standing two tiles west of a dummy npc. Every case drives a script
 * command and then ticks, and reads the lines the dummy or the player prints. The class keeps one
 * instance, so a case that moves hita has to put it back on its tile before the next case runs.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class HitTest {
    private val server = testServer("hit").apply { run("login hita 3100 3100", "spawn npc hitdummy 3102 3100 0") }

    @Test
    fun `a hit rolled within its range lands after its delay, less the share prayer blocks`() {
        // The five hits print nothing in the tick they are sent, so the delay keeps them from
        // landing at once.
        assertEquals(listOf<String>(), server.run(*Array(5) { "command hita hit 2 4 2 0" }, "tick"))
        // The next tick brings all five hits, each one a roll between 2 and 4.
        val landed = server.run("tick")
        assertEquals(5, landed.size)
        assertTrue(landed.all { it.removePrefix("hitdummy: hit ").removeSuffix(" MAGIC").toInt() in 2..4 }, "$landed")
        // With no delay the hit lands on the first tick, and 0.4 of its 10 is blocked, which
        // leaves 10 × (1 − 0.4) = 6.
        assertEquals(listOf("hitdummy: hit 6 MAGIC"), server.run("command hita hit 10 10 0 0.4", "tick"))
    }

    @Test
    fun `a hit of a melee style is a melee hit, and its function runs as it lands`() {
        assertEquals(listOf("hitdummy: hit 3 MELEE", "hita: landed"), server.run("command hita stab", "tick"))
    }

    @Test
    fun `a projectile is sent with its own heights, and its landing delay follows its distance`() {
        assertEquals(
            listOf("projectile 27 (3100, 3100, 0) -> (3102, 3100, 0) height 40-36 cycle 41", "hita: lands 51"),
            server.run("command hita shoot hitbolt"),
        )
        // From four tiles away the landing is 61, against 51 from two tiles, so each extra tile
        // adds 5.
        assertEquals("hita: lands 61", server.run("move hita 3098 3100", "command hita shoot hitbolt")[1])
        assertEquals(listOf("hita: Unknown projectile"), server.run("command hita shoot nosuch"))
        // Puts hita back on its starting tile, because the other cases share this server and
        // measure from that tile.
        server.run("move hita 3100 3100")
    }

    @Test
    fun `the npc's combat keeps the target it is given until cleared`() {
        assertEquals(listOf("hita: true hita", "hita: false"), server.run("command hita fight"))
    }
}
