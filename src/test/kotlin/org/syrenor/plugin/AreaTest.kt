/*
 * Checks the areas and the instance that the area plugin registers, on one server that every test
 * shares. Its three players log in once, and the unload test runs last because it takes the areas
 * out for good.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.syrenor.plugin.api.toApi

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class AreaTest {
    private val server = testServer("area").apply { run("login arin 4001 4000", "login arout 4002 4000", "login arfar 4010 4011") }

    @Test
    fun `a player stands in a registered area only within its corners`() {
        // arout stands one tile east of arin, outside arpen's corners.
        assertEquals(listOf("arin: true", "arout: false"), server.run("command arin in arpen", "command arout in arpen"))
    }

    @Test
    fun `an area registered without a block keeps the tiles of the map area of its name`() {
        assertEquals(listOf("arfar: true"), server.run("command arfar in arfield"))
    }

    @Test
    fun `an instance comes back as a map`() {
        // The command prints the simple class name of what the instance builder builds.
        assertEquals(listOf("arin: DynamicMap"), server.run("command arin map"))
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `unload takes the registered areas out again`() {
        server.run("unload")
        assertEquals(listOf(false, false), listOf(server.player("arin").toApi().inArea("arpen"), server.player("arfar").toApi().inArea("arfield")))
    }
}
