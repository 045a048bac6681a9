/*
 * Checks interface buttons, open and close blocks, item options and item-on-item or item-on-npc
 * handlers. Player ifann starts with an empty inventory and ifbob holds bread and a knife. Each
 * command prints only what a block produced or what packet went out, so a missing line means that
 * no block ran.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class InterfaceTest {
    private val server = testServer("interface").apply { run("login ifann", "login ifbob", "give ifbob if_bread 2", "give ifbob if_knife 1") }

    @Test
    fun `a button runs the block of its option only, with the slot and the zero item for an empty one`() {
        // Slot 4 is empty, so its item reads -1. The inventory button prints nothing, and OP2 on
        // the same buy component runs a different block.
        assertEquals(listOf("ifann: Bought slot 4 item -1.", "ifann: Sold."), server.run("button ifann if_shop buy 4", "button ifann inventory items 4", "button ifann if_shop buy 4 OP2"))
    }

    @Test
    fun `opening runs the open block, whose packet reaches the player, closing by button runs the close block once`() {
        // The later close prints nothing, so the close block ran only once, on the button.
        assertEquals(
            listOf("ifann: if_openmodal 300", "ifann: if_settext 300:1 Shop of ifann", "ifann: if_closemodal 300", "ifann: Closed."),
            server.run("open ifann if_shop", "button ifann if_shop close", "close ifann"),
        )
    }

    @Test
    fun `an item option runs only when the option matches strictly, item on item by the interface both ways, by the item only from it`() {
        // The lowercase eat prints nothing. Both use directions print the interface handler's
        // line, but Cut appears only for bread used on the knife.
        assertEquals(
            listOf("ifbob: Ate 1 if_bread.", "ifbob: if_bread 0 on if_knife 2.", "ifbob: Cut if_bread with if_knife.", "ifbob: if_knife 2 on if_bread 0."),
            server.run("item ifbob Eat if_bread", "item ifbob eat if_bread", "use ifbob if_bread item if_knife", "use ifbob if_knife item if_bread"),
        )
    }

    @Test
    fun `an item used on an npc runs the item's and the interface component's handlers, the item's for its npc type only`() {
        // drop(2) skips the two spawn lines. The item handler answers if_hans only, while the
        // component handler answers both npcs.
        assertEquals(
            listOf("ifbob: Slot 0: if_bread on an npc.", "ifbob: Gave if_bread.", "ifbob: Slot 0: if_bread on an npc."),
            server.run("spawn npc if_hans 3222 3218 0", "spawn npc if_bob 3222 3218 0", "use ifbob if_bread npc if_hans", "use ifbob if_bread npc if_bob").drop(2),
        )
    }

    @Test
    fun `an item used on an npc out of reach runs the handlers once the player has walked next to it`() {
        server.run("login ifcy 3230 3218", "give ifcy if_bread 1", "spawn npc if_hans 3233 3218 0")
        // ifcy starts at 3230 with the npc at 3233, so after one tick it is at 3231 and not yet
        // adjacent.
        assertEquals(listOf("ifcy: walk 3231 3218 0"), server.run("use ifcy if_bread npc if_hans", "tick"))
        // The second step reaches 3232, beside the npc, and both handlers run in that tick.
        assertEquals(listOf("ifcy: walk 3232 3218 0", "ifcy: Slot 0: if_bread on an npc.", "ifcy: Gave if_bread."), server.run("tick"))
    }

    @Test
    fun `an unknown interface or an item the player lacks is a bad argument`() {
        // Each bad argument prints one line, made of the verb and its reason, and the next command
        // still runs.
        assertEquals(
            listOf("open: no interface nope", "item: ifann has no if_bread", "use: ifann has no if_bread"),
            server.run("open ifann nope", "item ifann Eat if_bread", "use ifann if_bread npc if_hans"),
        )
    }
}
