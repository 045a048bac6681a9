/*
 * Tests the container plugin's transactions, its moves and the give line on seven players who log
 * in once. Each test uses its own player so their inventories do not mix, and inventory reads the
 * host's slots directly to check state that no printed line shows.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.syrenor.game.world.World

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ContainerTest {
    private val server = testServer("container").apply { run("login ctann", "login ctbo", "login ctcy", "login ctdi", "login cted", "login ctfe", "login ctgi") }

    /** The slots a player's inventory holds, as (id, amount). */
    private fun inventory(name: String) = World.players.first { it.name == name }.inventory.items.filterNotNull().map { it.id to it.amount }

    @Test
    fun `a transaction takes the coins and gives the bread`() {
        // The 100 coins drop to 80 and two bread fill slots 1 and 2, so two bread cost 20 coins.
        assertEquals(
            listOf("ctann: inventory 0: ct_coins x 100", "ctann: inventory 0: ct_coins x 80", "ctann: inventory 1: ct_bread x 1",
                "ctann: inventory 2: ct_bread x 1", "ctann: You buy 2 bread."),
            server.run("give ctann ct_coins 100", "command ctann buy 2"),
        )
    }

    @Test
    fun `a transaction that fails half-way is undone to the exact prior state`() {
        server.run("give ctbo ct_bread 1", "give ctbo ct_coins 15")
        assertEquals("ctbo: You can't afford that.", server.run("command ctbo buy 2").last())
        // One bread, then 15 coins, in the order they were given, just as before the failed
        // purchase.
        assertEquals(listOf(7102 to 1, 7101 to 15), inventory("ctbo"))
    }

    @Test
    fun `with the inventory full the bread does not fit, the coins come back and the player is told`() {
        // 20 coins plus 27 single bread fill all 28 slots, so the bought bread has nowhere to go.
        server.run("give ctcy ct_coins 20", "give ctcy ct_bread 27")
        assertEquals("ctcy: You don't have enough inventory space.", server.run("command ctcy buy 1").last())
        assertEquals(7101 to 20, inventory("ctcy").first())
        assertEquals(28, inventory("ctcy").size)
    }

    @Test
    fun `a stack added to an empty slot is undone whole`() {
        // The 50 coins appear in empty slot 0, and the undo empties that slot again.
        assertEquals(listOf("cted: inventory 0: ct_coins x 50", "cted: inventory 0: empty"), server.run("command cted try ct_coins 50"))
    }

    @Test
    fun `a move that does not fit fails and leaves both containers as they were, and one of more than is held moves what is held`() {
        server.run("give ctfe ct_bread 20")
        // The printed count is 14, yet the asserted state shows all 20 bread still in the
        // inventory and nothing worn.
        assertEquals("ctfe: Stash ok=false moved 14", server.run("command ctfe stash ct_bread 20").last())
        assertEquals(List(20) { 7102 to 1 }, inventory("ctfe"))
        assertEquals(0, server.player("ctfe").equipment.items.count { it != null })
        server.run("give ctgi ct_bread 3")
        // Asked for 5 with only 3 held, the stash moves the 3, each as a stack of one.
        assertEquals("ctgi: Stashed 3", server.run("command ctgi stashitem ct_bread 5").last())
        assertEquals(listOf(7102 to 1, 7102 to 1, 7102 to 1), server.player("ctgi").equipment.items.filterNotNull().map { it.id to it.amount })
    }

    @Test
    fun `give drops what does not fit, and an unknown item fails`() {
        // 30 bread fill the inventory up to slot 27, and the 2 left over land as one ground stack
        // owned by ctdi.
        assertEquals(listOf("ctdi: inventory 27: ct_bread x 1", "world: spawn item ct_bread 3222 3218 0 2"), server.run("give ctdi ct_bread 30").takeLast(2))
        assertEquals(listOf(7102 to 2), World.groundItems.filter { it.owner == server.player("ctdi").id }.map { it.item.id to it.item.amount })
        assertEquals(listOf("give: Unknown item: ct_gold"), server.run("give ctdi ct_gold 1"))
    }
}
