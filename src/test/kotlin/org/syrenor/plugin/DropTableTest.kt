package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.syrenor.game.world.World

// The kill comes last: the dead goblin leaves the world a while.
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class DropTableTest {
    private val server = testServer("drop").apply { run("spawn npc dr_goblin 3301 3300 0", "login dr_bob 3300 3300", "login dr_ann 3300 3301") }

    /** Rolls the goblin's table (or the one named) [n] times for [player]: the count of each item. */
    private fun roll(player: String, n: Int, table: String = "") = server.run("command $player roll $n $table".trim()).single().substringAfter("{").removeSuffix("}")
        .split(", ").associate { it.substringBefore("=") to it.substringAfter("=").toInt() }

    @Test
    @Order(1)
    fun `always entries always drop, a weighted section keeps its odds, nothing filling the rest`() {
        val counts = roll("dr_bob", 2000)
        assertEquals(2000, counts["dr_bones"])
        assertEquals(2000, counts["dr_coins"])
        // 1/8 and 1/4: 250 and 500 expected, each bound about five deviations wide.
        assertTrue(counts.getValue("dr_gem") in 175..325, "$counts")
        assertTrue(counts.getValue("dr_herb") in 400..600, "$counts")
    }

    @Test
    @Order(2)
    fun `a tertiary table rolls only for whom its predicate holds`() {
        assertEquals(10, roll("dr_ann", 10)["dr_charm"])
        assertEquals(null, roll("dr_bob", 10)["dr_charm"])
    }

    @Test
    @Order(2)
    fun `a tertiary entry outside a named table rolls at its odds`() {
        assertEquals(20, roll("dr_bob", 20, "mixed")["dr_bones"])
    }

    @Test
    @Order(2)
    fun `entries of several denominators each keep their odds, nothing filling the rest`() {
        // About 145 of 3000 expected; the bounds are some six deviations wide.
        val gems = roll("dr_bob", 3000, "mixed")["dr_gem"] ?: 0
        assertTrue(gems in 75..215, "$gems")
    }

    @Test
    @Order(3)
    fun `the npc's death drops the roll under it as the killer's ground items`() {
        // Eight ticks: the goblin is back before another class's ticks run.
        val drops = server.run("command dr_bob kill", "tick 8").filter { it.startsWith("world: spawn item") }
        assertTrue("world: spawn item dr_bones 3301 3300 0 1" in drops, "$drops")
        assertTrue(drops.single { "dr_coins" in it }.substringAfterLast(" ").toInt() in 5..10, "$drops")
        assertTrue(drops.none { "dr_charm" in it }, "$drops")
        assertEquals(setOf(server.player("dr_bob").id), World.groundItems.filter { it.item.id in 9861..9865 }.map { it.owner }.toSet())
    }
}
