/*
 * Checks spawn files, the onSpawn hook, ground-item lifetimes and unload of spawns. The cases are
 * ordered because each one relies on the ticks and spawns of the ones before it. Spawns from files
 * are in place as soon as the server is built, and npcs spawned by command are checked against
 * them at unload.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.game.world.World
import org.syrenor.model.map.Position

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class SpawnTest {
    private val server = testServer("spawn")

    @Test
    @Order(1)
    fun `loading puts the spawn files' npc, object and ground items on their tiles, with their types`() {
        // A spawned npc starts on its spawn tile, so position and spawnPosition agree.
        assertEquals(listOf(listOf(3400, 3400, 0, 3400, 3400)), World.npcs.filter { it.id == 9701 }.map { listOf(it.position.x, it.position.y, it.position.height, it.spawnPosition.x, it.spawnPosition.y) })
        assertEquals(listOf(Position(3401, 3400, 0) to 1), World.objects.filter { it.id == 9711 }.map { it.position to it.orientation })
        // Both files' entries named "ores" are joined.
        assertEquals(listOf(3402 to 3, 3403 to 5), World.groundItems.filter { it.item.id == 9721 }.map { it.position.x to it.item.amount })
        assertEquals("sp_guard", NPCDefBase.get(9701)!!.backing.typeSpec?.name)
        assertEquals("sp_rock", ObjectDefBase.get(9711)!!.typeSpec?.name)
    }

    @Test
    @Order(2)
    fun `the onSpawn hook runs for the builder's npc ids only`() {
        assertEquals(
            listOf("world: spawn npc sp_knight 3410 3410 0", "sp_knight: say \"Halt!\"", "world: spawn npc sp_cow 3411 3410 0"),
            server.run("spawn npc sp_knight 3410 3410 0", "spawn npc sp_cow 3411 3410 0"),
        )
    }

    @Test
    @Order(3)
    fun `the ground items leave the world once their ticks have run out`() {
        // After 49 ticks the ore stacks are still there, so their lifetime has not run out.
        assertEquals(listOf<String>(), server.run("tick 49").filter { "sp_ore" in it })
        // The 50th tick removes both stacks together.
        assertEquals(listOf("world: remove item sp_ore 3402 3400 0 3", "world: remove item sp_ore 3403 3400 0 5"), server.run("tick").filter { "sp_ore" in it })
    }

    @Test
    @Order(4)
    fun `unload takes the spawns out of the world again`() {
        // Only the npc and object from the files are removed, since the ore has already expired by
        // this point.
        assertEquals(
            listOf("world: remove npc sp_guard 3400 3400 0", "world: remove obj sp_rock 3401 3400 0"),
            server.run("unload"),
        )
        // The two npcs spawned by command remain after unload.
        assertEquals(listOf(9702, 9703), World.npcs.map { it.id }.filter { it in 9701..9703 })
    }
}
