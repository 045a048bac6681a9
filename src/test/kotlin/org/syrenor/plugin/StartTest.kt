/*
 * Checks that login and logout reach the plugin script, that bad input only prints an error line,
 * and that an unload silences the plugin's handlers.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class StartTest {
    private val server = testServer("start")

    @Test
    fun `login and logout reach the script`() {
        assertEquals(listOf("bob: Welcome, bob.", "bob: Goodbye, bob."), server.run("login bob", "logout bob"))
    }

    @Test
    fun `an unknown verb or a bad argument prints one line and the loop goes on`() {
        // login ann 3200 lacks a coordinate and fails, yet the next line logs ann in.
        assertEquals(
            listOf("unknown verb: fly", "logout: no player alice", "login: missing argument", "ann: Welcome, ann."),
            server.run("fly", "logout alice", "login ann 3200", "login ann"),
        )
    }

    @Test
    fun `a handler of the plugin does not run after unload`() {
        // A server of its own, so the other cases keep theirs loaded.
        assertEquals(emptyList<String>(), testServer("start").run("unload", "login cal"))
    }
}
