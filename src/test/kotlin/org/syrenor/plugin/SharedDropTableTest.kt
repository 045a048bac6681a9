package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.model.item.Item

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SharedDropTableTest {
    // One rat outside the wilderness, one in it, each with a player beside it.
    private val server = testServer("sharedrop").apply {
        run("spawn npc sd_rat 3200 3200 0", "spawn npc sd_rat 3200 3600 0", "login sd_bob 3200 3201", "login sd_wil 3200 3601")
    }

    /** Rolls [table] [n] times for [player]: the ids rolled and the ids the table holds. */
    private fun roll(player: String, table: String, n: Int) = server.run("command $player roll $table $n").single()
        .substringAfter("[").removeSuffix("]").split("] [").map { it.split(", ").toSet() }

    @Test
    fun `a shared table rolls only the items it holds, and every roll one of them`() {
        listOf("herb", "talisman", "fossil").forEach {
            val (rolled, held) = roll("sd_bob", it, 400)
            assertTrue(rolled.size > 3 && held.containsAll(rolled), "$it: $rolled of $held")
        }
    }

    @Test
    fun `the gem condition picks its variant by the npc's wilderness and a worn ring of wealth`() {
        val (outside) = roll("sd_bob", "gem", 1000)
        assertTrue("nature_talisman" in outside && "chaos_talisman" !in outside && "none" in outside, "$outside")
        val (wild) = roll("sd_wil", "gem", 1000)
        assertTrue("chaos_talisman" in wild && "nature_talisman" !in wild, "$wild")
        // The ring takes out the empty share: every roll drops something.
        server.player("sd_wil").equipment[EquipmentSlot.RING.index] = Item(2572)
        val (wealth) = roll("sd_wil", "gem", 1000)
        assertEquals(false, "none" in wealth, "$wealth")
        assertTrue("uncut_sapphire" in wealth && "chaos_talisman" in wealth, "$wealth")
    }
}
