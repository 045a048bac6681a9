/*
 * Drives dialogue scripts one answer at a time (continue, choose, input) on a shared server. Each
 * test logs in a fresh player whose login opens that player's dialogue.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.Timeout

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@Timeout(60) // a dialogue that never hands the turn back fails the test instead of hanging the build
class DialogueTest {
    private val server = testServer("dialogue")

    @Test
    fun `a chat continues to the options, the second runs the second block, a number input reaches the script`() {
        // The input 41 comes back as 42, which shows the number reached the script, and the script
        // printed it plus one.
        assertEquals(
            listOf("chatann: dialogue NPC: Hello.", "chatann: options: 1. Bye | 2. A number", "chatann: input How many?", "chatann: Got 42."),
            server.run("login chatann", "continue chatann", "choose chatann 2", "input chatann 41"),
        )
    }

    @Test
    fun `built options run the chosen action, then the final action once the dialogue closes`() {
        // Choosing 2 runs the right-hand action, and the final action prints after it once the
        // dialogue closes.
        assertEquals(
            listOf("pickbob: options Select an Option: 1. Left | 2. Right", "pickbob: Went right.", "pickbob: Closed."),
            server.run("login pickbob", "choose pickbob 2"),
        )
    }

    @Test
    fun `a skill dialogue runs the action with the chosen slot`() {
        assertEquals(listOf("makecat: options MAKE: 1. pie | 2. cake", "makecat: Made 1 x1."), server.run("login makecat", "choose makecat 2"))
    }

    @Test
    fun `a skill dialogue over item types shows their names and gives the chosen one`() {
        // The options list the item types' names, and the second choice gives cake.
        assertEquals(listOf("bakeada: options MAKE: 1. pie | 2. cake", "bakeada: Make: cake x 1."), server.run("login bakeada", "choose bakeada 2"))
    }

    @Test
    fun `a waiting dialogue holds only its player, and a bad answer or one with none open prints one line`() {
        // The two players' dialogues interleave without holding each other up. The non-numeric
        // input and the continue with no dialogue open each print one line, prefixed with the
        // command's name.
        assertEquals(
            listOf(
                "chatamy: dialogue NPC: Hello.", "pickdan: options Select an Option: 1. Left | 2. Right", "chatamy: options: 1. Bye | 2. A number",
                "pickdan: Went left.", "pickdan: Closed.", "input: For input string: \"x\"", "continue: chatamy has no dialogue open",
            ),
            server.run("login chatamy", "login pickdan", "continue chatamy", "choose pickdan 1", "input chatamy x", "continue chatamy"),
        )
    }
}
