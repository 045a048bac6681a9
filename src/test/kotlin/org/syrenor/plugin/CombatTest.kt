/*
 * Drives the combat plugin's npcs against players on one shared server. The filter keeps any line
 * that contains cb, so the world's spawn and removal lines for these npcs count too. Most tests
 * log their player out at the end so the npc stops fighting before the next test.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class CombatTest {
    private val server = testServer("combat")

    /** What the lines print about this class's mobs (the world's other mobs tick too). */
    private fun run(vararg lines: String) = server.run(*lines).filter { "cb" in it }

    @Test
    fun `the npc attacks with the registered script of the style it picks, and the hit lands`() {
        run("login cbann 4000 4002", "spawn npc cbguard 4000 4000 0", "attack cbann cbguard")
        assertEquals(listOf("cbguard: anim 4230"), run("tick"))
        // At two tiles from the guard, cbann takes a RANGED hit; once moved next to it, cbann
        // takes a MELEE one.
        assertEquals(listOf("cbann: hit 0 RANGED"), run("tick"))
        assertEquals(listOf("cbann: hit 0 MELEE", "cbann: struck"), run("move cbann 4000 4001", "tick 4"))
        run("logout cbann", "tick")
    }

    @Test
    fun `the npc walks within its range, and beyond twice the range gives up and goes back to its spawn`() {
        run("login cbbo 4100 4105", "spawn npc cbguard 4100 4100 0", "attack cbbo cbguard")
        // cbbo is five tiles away, and the guard stops at 4102, three tiles short, to attack from
        // there.
        assertEquals(listOf("cbguard: walk 4100 4102 0", "cbguard: anim 4230"), run("tick"))
        // The shot already fired still lands, but cbbo at 4110 is now eight tiles from the guard,
        // which walks back to its spawn tile.
        assertEquals(listOf("cbbo: hit 0 RANGED", "cbguard: walk 4100 4100 0"), run("move cbbo 4100 4110", "tick"))
        assertEquals(listOf<String>(), run("tick 4"))
    }

    @Test
    fun `a vetoed hit does nothing, a killing one runs the death hooks, and the npc comes back`() {
        run("login cbcy 4200 4201", "spawn npc cbsentry 4200 4200 0", "attack cbcy cbsentry")
        // A smite for 7 shows as a hit of 0, so the hit was vetoed; the smite for 10 lands and
        // kills.
        assertEquals(listOf("cbsentry: hit 0 STANDARD"), run("command cbcy smite cbsentry 7", "tick").filter { it.startsWith("cbsentry") })
        assertEquals(listOf("cbsentry: hit 10 STANDARD", "cbsentry: dies", "cbsentry: say \"Help!\""), run("command cbcy smite cbsentry 10", "tick").filter { it.startsWith("cbsentry") })
        // Two ticks after the death the npc is removed and says farewell, naming its killer; five
        // ticks later it spawns again on its old tile.
        assertEquals(listOf("world: remove npc cbsentry 4200 4200 0", "cbsentry: say \"Farewell, cbcy.\""), run("tick 2"))
        assertEquals(listOf("world: spawn npc cbsentry 4200 4200 0"), run("tick 5"))
    }

    @Test
    fun `an npc killed outside a fight runs its type's death hooks`() {
        val lines = run("login cbfay 4600 4601", "spawn npc cbsentry 4600 4600 0", "command cbfay smite cbsentry 10", "tick", "logout cbfay", "tick 7")
        assertEquals(listOf("cbsentry: hit 10 STANDARD", "cbsentry: dies", "cbsentry: say \"Help!\"", "cbsentry: say \"Farewell, cbfay.\""), lines.filter { it.startsWith("cbsentry") })
    }

    @Test
    fun `an npc of the spawn files, spawned before its type's combat, has it too`() {
        // There is no spawn line here: the cbsentry that gets smitten is one placed by the
        // plugin's spawn files.
        val lines = run("login cbgil 4800 4801", "command cbgil smite cbsentry 10", "tick", "logout cbgil", "tick 7")
        assertEquals(listOf("cbsentry: hit 10 STANDARD", "cbsentry: dies", "cbsentry: say \"Help!\"", "cbsentry: say \"Farewell, cbgil.\""), lines.filter { it.startsWith("cbsentry") })
    }

    @Test
    fun `an npc attacks as often as its type's attack speed says`() {
        run("login cbgus 4700 4701", "spawn npc cbhound 4700 4700 0", "attack cbgus cbhound")
        val hits = run("tick 4", "logout cbgus", "tick")
        // Four ticks give two hits, as many as the type's attack speed allows.
        assertEquals(listOf("cbgus: hit 0 RANGED", "cbgus: hit 0 RANGED"), hits)
    }

    @Test
    fun `only registered styles are offered, by the attack builder's names, and a refused attacker gets no fight`() {
        run("login cbdee 4300 4301", "spawn npc cbrat 4300 4300 0", "attack cbdee cbrat")
        // cbdee stands next to the rat yet takes a RANGED hit, the style registered for it.
        assertEquals(listOf("cbdee: hit 0 RANGED"), run("tick 2"))
        run("login cbpacifist 4400 4402", "spawn npc cbguard 4400 4400 0")
        assertEquals(listOf("cbpacifist: You can't attack that."), run("attack cbpacifist cbguard"))
        assertEquals(listOf<String>(), run("logout cbdee", "tick 2"))
    }
}
