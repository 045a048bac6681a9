/*
 * Runs the command plugin's pay and kick commands for two players who log in once, and checks the
 * lines each command prints.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class CommandTest {
    private val server = testServer("command").apply { run("login cmdbob", "login cmdann") }

    @Test
    fun `a command with good arguments runs its block`() {
        assertEquals(
            listOf("cmdbob: 5 to ann, note none", "cmdbob: 5 to ann, note thanks"),
            server.run("command cmdbob pay 5 ann", "command cmdbob pay 5 ann thanks"),
        )
    }

    @Test
    fun `a missing or malformed argument reaches the player as its error text`() {
        // Three commands print two lines: pay with no amount and pay with no payee each give their
        // error, while the unknown paid prints nothing.
        assertEquals(
            listOf("cmdbob: Argument 0 must be a number", "cmdbob: Pay whom?"),
            server.run("command cmdbob pay", "command cmdbob pay 5", "command cmdbob paid 5 ann"),
        )
    }

    @Test
    fun `a privileged command runs only for the ranks it names`() {
        // Of the three kick attempts, only the one made as administrator prints, so neither having
        // no rank nor being a moderator is enough.
        assertEquals(
            listOf("cmdann: kicked cmdbob"),
            server.run(
                "command cmdann kick cmdbob", "rank cmdann administrator", "command cmdann kick cmdbob",
                "rank cmdann moderator", "command cmdann kick cmdbob",
            ),
        )
    }
}
