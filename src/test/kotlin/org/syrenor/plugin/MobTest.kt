/*
 * Checks the mob script API: attribute delegates, npc spawn and removal, respawn, ai queues,
 * interaction walking and face-locking, the player finder, and paused scripts. moba stands at 3004
 * 3004, with mobd six tiles west and mobe two tiles east. Cases that summon the guard dismiss it
 * again, because the class shares one world. Some cases read World state directly rather than
 * relying on prints.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.syrenor.game.world.World
import org.syrenor.model.map.Position

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MobTest {
    private val server = testServer("mob").apply { run("login moba 3004 3004", "login mobd 2998 3004", "login mobe 3006 3004") }

    @Test
    fun `attribute delegates give their default until set, then keep the value`() {
        assertEquals(listOf("moba: calm null NORTH", "moba: glad hi SOUTH 3"), server.run("command moba attrs"))
    }

    @Test
    fun `a spawned npc speaks and animates by name as the id, and leaves the world on remove`() {
        // The guard is spawned by name but shows up in World.npcs with id 9101, and it is
        // dismissed before the case ends.
        assertEquals(listOf("world: spawn npc mobguard 3005 3004 0", "mobguard: say \"Halt!\"", "mobguard: anim 8631", "moba: mobguard 8631 null"), server.run("command moba call"))
        assertTrue(World.npcs.any { it.id == 9101 })
        server.run("command moba dismiss")
        assertFalse(World.npcs.any { it.id == 9101 })
    }

    @Test
    fun `findNpc finds an npc by its type's name`() {
        server.run("command moba call")
        assertEquals(listOf("moba: mobguard"), server.run("command moba find"))
        server.run("command moba dismiss")
    }

    @Test
    fun `a script-spawned npc that dies comes back on the tile it was spawned on`() {
        // Eight ticks are enough for the slain guard to return, and both spawn lines give the same
        // tile.
        val back = server.run("command moba call", "command moba slay", "tick 8", "command moba dismiss").filter { "spawn" in it }
        assertEquals(listOf("world: spawn npc mobguard 3005 3004 0", "world: spawn npc mobguard 3005 3004 0"), back)
    }

    @Test
    fun `an npc's ai queue runs its block once its delay is over`() {
        // The queued say shows up within two ticks.
        val said = server.run("command moba call", "command moba later", "tick 2", "command moba dismiss").filter { "later" in it }
        assertEquals(listOf("mobguard: say \"later\""), said)
    }

    @Test
    fun `an npc walks to interact only from beyond the distance, and face-locks onto the player`() {
        server.run("command moba call", "command moba meet 1")
        val guard = World.npcs.first { it.id == 9101 }
        // At distance 1 the guard, one tile east of moba, already counts as in reach and gets no
        // destination.
        assertNull(guard.destination)
        server.run("command moba meet 0")
        // At distance 0 it has to walk onto moba's tile.
        assertEquals(Position(3004, 3004), guard.destination)
        // faceIndex is the player's index with bit 16 set, so an index of 1 would read 65537.
        assertEquals(World.players.first { it.name == "moba" }.index or 65536, guard.faceIndex)
        server.run("command moba dismiss")
    }

    @Test
    fun `the finder keeps to its radius and cap and takes zones in the policy's order`() {
        // With radius 8 both players are found, mobe first by SPIRAL and mobd first by LINEAR. A
        // cap of 1 keeps only the first, and radius 4 reaches only mobe, two tiles off.
        assertEquals(
            listOf("moba: mobe mobd", "moba: mobd mobe", "moba: mobd", "moba: mobe"),
            server.run("command moba near 8 9 SPIRAL", "command moba near 8 9 LINEAR", "command moba near 8 1 LINEAR", "command moba near 4 9 LINEAR"),
        )
    }

    @Test
    fun `a paused script goes on with the event submitted to its mob`() {
        // The ping sent before await is not delivered, and only the one sent while paused resumes
        // the script.
        assertEquals(listOf("moba: got hi"), server.run("command moba ping lost", "command moba await", "command moba ping hi"))
    }
}
