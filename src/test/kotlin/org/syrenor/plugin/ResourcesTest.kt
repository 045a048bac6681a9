/*
 * Checks that names from the plugin's resource files resolve to ids, that unknown names throw, and
 * that unload removes the entries. The login handler prints the looked-up values. The cases are
 * ordered so that lookups run before the unload.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.junit.jupiter.api.assertThrows
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.itemId

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class ResourcesTest {
    private val server = testServer("resources")

    @Test
    @Order(1)
    fun `a script looks up ids and names of each kind the plugin's files gave`() {
        // Logging in runs the script that prints one line of looked-up ids and names.
        assertEquals(listOf("res_ann: Hans 9001, res_coins_noted 9020, 786435, 858, {res_logo=422}"), server.run("login res_ann"))
    }

    @Test
    @Order(2)
    fun `an unknown name throws, naming it`() {
        // The message names both the kind and the name that was asked for.
        assertEquals("Unknown item: res_gold", assertThrows<IllegalArgumentException> { "res_gold".itemId }.message)
        assertEquals("Unknown config: res_gold", assertThrows<IllegalArgumentException> { Plugin.config<Any>("res_gold") }.message)
    }

    @Test
    @Order(3)
    fun `unload takes the plugin's entries out of the globals`() {
        server.run("unload")
        assertNull(Plugin.anims["res_bow"])
        // After unload the spawn command no longer knows the plugin's npc name.
        assertEquals(listOf("spawn: Unknown npc: res_hans"), server.run("spawn npc res_hans 3000 3000 0"))
    }
}
