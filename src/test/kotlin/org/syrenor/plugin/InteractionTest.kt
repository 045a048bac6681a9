package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.syrenor.game.world.World
import org.syrenor.model.map.Position

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class InteractionTest {
    private val server = testServer("interaction").apply {
        run("login iaa 3300 3300 0", "spawn npc ia_guard 3301 3300 0", "spawn obj ia_door 3300 3302 0", "spawn item ia_gem 3300 3300 0 4")
    }

    @Test
    fun `each kind's option runs its block with the player and the target clicked`() {
        assertEquals(
            listOf("iaa: ia_guard at 3301 talks to iaa.", "iaa: Door 3300 opens.", "iaa: iaa takes 4."),
            server.run("npc iaa Talk-to ia_guard", "obj iaa open ia_door", "ground iaa Take ia_gem"),
        )
    }

    @Test
    fun `an option nobody registered does nothing, a non-strict one matches in any case, a strict one exactly`() {
        assertEquals(
            listOf("iaa: Door 3300 opens.", "iaa: Door closes."),
            server.run("npc iaa Attack ia_guard", "ground iaa Eat ia_gem", "obj iaa OPEN ia_door", "obj iaa close ia_door", "obj iaa Close ia_door"),
        )
    }

    @Test
    fun `an item used on the npc runs the item-on-npc block`() {
        assertEquals(listOf("iaa: iaa gives 1 ia_gem to ia_guard."), server.run("give iaa ia_gem 1", "use iaa ia_gem npc ia_guard").drop(1))
    }

    @Test
    fun `opNpc runs another option on the npc the player interacts with`() {
        assertEquals(listOf("iaa: ia_guard at 3301 talks to iaa."), server.run("npc iaa Ask ia_guard"))
    }

    @Test
    fun `the player walks to the npc when beyond the ap distance, or not next to it without one`() {
        server.run("login iab 3305 3300 0", "npc iab Trade ia_guard")
        val player = World.players.first { it.name == "iab" }
        assertEquals(Position(3301, 3300, 0), player.destination)
        player.destination = null
        server.run("move iab 3304 3300", "npc iab Trade ia_guard")
        assertEquals(null, player.destination)
        server.run("npc iab Talk-to ia_guard")
        assertEquals(Position(3301, 3300, 0), player.destination)
    }
}
