/*
 * Runs the aggression plugin on one test server that both tests share, because there is one
 * instance per class. It checks only the lines about mobs named agg…, and each test logs its
 * players out at the end so they do not turn up in the other test's ticks.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.syrenor.game.world.World
import org.syrenor.model.stat.StatType

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AggressionTest {
    private val server = testServer("aggression")

    /** What the lines print about this class's mobs (the world's other mobs tick too). */
    private fun run(vararg lines: String) = server.run(*lines).filter { it.startsWith("agg") }

    @Test
    fun `an npc whose type names a player script attacks a player in range that passes its filter`() {
        // aggbo, raised to level 20, stands as close to the goblin as aggann but takes no hit in
        // the three ticks.
        run("login aggbo 5000 4999", "level aggbo 20", "login aggann 5000 5001", "spawn npc aggrat 5001 5000 0", "spawn npc agggob 5000 5000 0")
        assertEquals(listOf("aggann: hit 0 MELEE"), run("tick 3"))
        run("logout aggann", "logout aggbo", "tick")
    }

    @Test
    fun `a script for all mobs skips the dead with base checks, negates filterNot, and takes the nearest up to its cap`() {
        run("login aggcy 5100 5101", "login aggdee 5101 5100", "level aggdee 20", "login aggeve 5100 5102", "login agggil 5102 5102", "login aggfay 5100 5103")
        // Setting hitpoints to 0 on the host player makes aggcy dead for the base checks.
        World.players.first { it.name == "aggcy" }.levels[StatType.HITPOINTS.id] = 0
        run("spawn npc aggrat 5099 5100 0", "spawn npc aggwatch 5100 5100 0")
        assertEquals(listOf("aggrat: say \"seen\"", "aggeve: say \"seen\""), run("tick"))
        World.npcs.removeIf { it.id == 9602 }
        listOf("cy", "dee", "eve", "gil", "fay").forEach { run("logout agg$it") }
    }
}
