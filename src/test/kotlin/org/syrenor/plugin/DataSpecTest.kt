/*
 * Checks the data plugin's enums, db rows, structs, params and head bars through commands run by
 * dat_bob on a shared server. The unload test runs last because it removes the plugin's data for
 * every other test.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.world.World
import org.syrenor.plugin.api.HeadBarSpecHitBar
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.data.DbTableSpec
import org.syrenor.plugin.api.data.HeadBarSpec
import org.syrenor.plugin.api.data.findTable
import org.syrenor.utility.constants.DbRowString

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class DataSpecTest {
    private val server = testServer("data").apply { run("login dat_bob") }

    @Test
    fun `an enum gives typed values by typed keys, its default for a missing key`() {
        // Key 1 maps to bronze; key 5 has no entry, so the enum's default, none, is printed
        // instead.
        assertEquals(listOf("dat_bob: bronze 2 MINING", "dat_bob: none 2 MINING"), server.run("command dat_bob enum 1", "command dat_bob enum 5"))
    }

    @Test
    fun `a game enum of enum_game toml is read as the other enums`() {
        assertEquals(listOf("dat_bob: blue"), server.run("command dat_bob colour 2"))
    }

    @Test
    fun `a db row reads its cells, the column default, and a multi-column in tuples, from both files of its table`() {
        // Shrimp's multi-column cells come back as a list of pairs; trout has none, so its list is
        // empty.
        assertEquals(
            listOf("dat_bob: 1 [Tuple2(first=317, second=1), Tuple2(first=321, second=2)] [1, 20]", "dat_bob: 20 [] [1, 20]"),
            server.run("command dat_bob fish dat_shrimp", "command dat_bob fish dat_trout"),
        )
    }

    @Test
    fun `a struct's params read typed, null when absent, and a missing required one names itself`() {
        assertEquals(listOf("dat_bob: 12 3200 null"), server.run("command dat_bob sword"))
        // The error line is prefixed with the command name rather than the player, and it names
        // both the param and the struct.
        assertEquals(listOf("command: No param dat_name in struct dat_sword"), server.run("command dat_bob sword_name"))
    }

    @Test
    fun `a definition's param reads through the delegate, the param's default when unset`() {
        assertEquals(listOf("dat_bob: 7"), server.run("command dat_bob value 4151"))
    }

    @Test
    fun `a varp param gives the varp its value names`() {
        assertEquals(listOf("dat_bob: dat_quest_points"), server.run("command dat_bob quest 4151"))
    }

    @Test
    fun `a head bar fills by its current attribute against the player's base level`() {
        val bob = World.players.first { it.name == "dat_bob" }
        bob.attributes["dat_shield"] = 5
        // This is the same grouping the plugin loaded its head bars into, found by name.
        val spec = TomlGrouping.create("headbars", HeadBarSpec::class.java)["dat_bar"]!!
        // build gives the fill in 30ths of the bar, so 15 means half full with dat_shield at 5.
        assertEquals(15, HeadBarSpecHitBar(spec).build(bob))
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `unload takes the plugin's enums and db rows out again`() {
        server.run("unload")
        // Both lookups give null once unload has taken the plugin's entries out of the shared
        // groupings.
        assertNull(Plugin.enum["dat_tiers"])
        assertNull(TomlGrouping.create("data.db", DbTableSpec::class.java).findTable(DbRowString("dat_shrimp")))
    }
}
