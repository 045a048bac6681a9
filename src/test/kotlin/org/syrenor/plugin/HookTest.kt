/*
 * Checks that the script's hooks fire on varp, varbit and attribute changes and stop firing after
 * an unload. One server with players hkv and hkd, an npc and an object serves every case. Each set
 * is made through a server command, and the prints the hook bodies make are compared in order. The
 * unload case is ordered last because it strips the hooks that the other cases rely on.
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

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class HookTest {
    /**
     * The npc and the object are spawned by numeric id, and the attribute commands below address
     * them by that same id.
     */
    private val server = testServer("hook").apply { run("login hkv", "login hkd", "spawn npc 9402 3000 3000 0", "spawn obj 9403 3000 3001 0") }

    @Test
    fun `the varp and the varbit hook each run once per change of their own variable`() {
        // Each change prints two lines, one with the id and new value and one with old and new,
        // and the old value reads 0 before the first set.
        assertEquals(
            listOf("hkv: varp 4101 3", "hkv: varp 0 -> 3", "hkv: varp 4101 5", "hkv: varp 3 -> 5", "hkv: varbit 4102 1", "hkv: varbit 0 -> 1"),
            server.run("varp hkv hkvarp 3", "varp hkv hkvarp 5", "varbit hkv hkbit 1"),
        )
    }

    @Test
    fun `attribute hooks get null before a first set, run on their own kind only, and the mob form on both`() {
        // Setting hkp on the npc and hkn on the player prints nothing, so each kind's hook ignores
        // the other kind. hkm prints for both, and each mob sees null first because each keeps its
        // own value.
        assertEquals(
            listOf("hkv: player null -> 1", "hkv: player 1 -> 2", "hkv: say \"mob null -> 4\"", "npc 9402: say \"mob null -> 4\"", "npc 9402: say \"npc null -> 6\"", "obj 9403: null -> 7"),
            server.run(
                "attr player hkv hkp 1", "attr player hkv hkp 2", "attr npc 9402 hkp 1", "attr player hkv hkn 1",
                "attr player hkv hkm 4", "attr npc 9402 hkm 4", "attr npc 9402 hkn 6", "attr obj 9403 hko 7",
            ),
        )
    }

    @Test
    fun `a property delegated to AttrNullableDelegate reads null before a set, then sets the attribute and reads it back`() {
        assertEquals(listOf("hkd: null", "hkd: player null -> 5", "hkd: 5"), server.run("command hkd mark 5"))
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `unload takes the plugin's hooks out again`() {
        // The sets come right after the unload, so an empty output shows that no hook kind still
        // runs.
        assertEquals(listOf<String>(), server.run("unload", "attr player hkv hkp 3", "attr player hkv hkm 3", "attr npc 9402 hkn 3", "attr obj 9403 hko 3"))
        // The hook names are also gone from the groupings themselves, not only silent.
        assertNull(TomlGrouping.create("varpHooks", Any::class.java)["hkvarp"])
        assertNull(TomlGrouping.create("varbitHooks", Any::class.java)["hkbit"])
    }
}
