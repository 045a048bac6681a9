/*
 * Checks that npc, object, ground-item and item-on-npc option blocks run and that their outcomes
 * show up. It also covers option matching, walking to a target, later clicks replacing earlier
 * ones, and stacking on pickup. Player iaa stands beside a guard and a door, on top of a gem
 * stack, and other players log in farther off for the walking cases. Output lines appear only when
 * a block runs or a walk step is taken, so an empty result means nothing matched.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class InteractionTest {
    private val server = testServer("interaction").apply {
        // The guard is one tile east of iaa, the door one tile north, and the gem stack of 4 lies
        // on iaa's own tile, so no walk is needed.
        run("login iaa 3300 3300 0", "spawn npc ia_guard 3301 3300 0", "spawn obj ia_door 3300 3301 0", "spawn item ia_gem 3300 3300 0 4")
    }

    @Test
    fun `each kind's option runs its block with the player and the target clicked`() {
        assertEquals(
            listOf("iaa: ia_guard at 3301 talks to iaa.", "iaa: Door 3300 opens.", "iaa: iaa takes 4."),
            server.run("npc iaa Talk-to ia_guard", "obj iaa open ia_door", "ground iaa Take ia_gem"),
        )
    }

    @Test
    fun `an option nobody registered does nothing, a non-strict one matches in any case, a strict one exactly`() {
        // Five commands give two lines. Attack and Eat are unregistered, OPEN still matches the
        // non-strict open, and only one of the two close spellings runs.
        assertEquals(
            listOf("iaa: Door 3300 opens.", "iaa: Door closes."),
            server.run("npc iaa Attack ia_guard", "ground iaa Eat ia_gem", "obj iaa OPEN ia_door", "obj iaa close ia_door", "obj iaa Close ia_door"),
        )
    }

    @Test
    fun `an item used on the npc runs the item-on-npc block`() {
        // drop(1) skips the line that the give itself prints.
        assertEquals(listOf("iaa: iaa gives 1 ia_gem to ia_guard."), server.run("give iaa ia_gem 1", "use iaa ia_gem npc ia_guard").drop(1))
    }

    @Test
    fun `opNpc runs another option on the npc the player interacts with`() {
        assertEquals(listOf("iaa: ia_guard at 3301 talks to iaa."), server.run("npc iaa Ask ia_guard"))
    }

    @Test
    fun `the op runs once the player has walked next to the npc, the ap one within its distance`() {
        // From 3305 iab walks one tile a tick, to 3304 and then 3303. The talk has not run yet
        // because the guard at 3301 is not next to iab.
        assertEquals(listOf("iab: walk 3304 3300 0", "iab: walk 3303 3300 0"), server.run("login iab 3305 3300 0", "npc iab Talk-to ia_guard", "tick 2"))
        // At 3302 iab stands beside the guard, so the talk runs in the same tick as the step.
        assertEquals(listOf("iab: walk 3302 3300 0", "iab: ia_guard at 3301 talks to iab."), server.run("tick"))
        // After one step to 3304, three tiles from the guard, Trade runs already, which shows that
        // its distance reaches that far.
        assertEquals(listOf("iab: walk 3304 3300 0", "iab: Trade."), server.run("move iab 3305 3300", "npc iab Trade ia_guard", "tick"))
    }

    @Test
    fun `a newer click ends the walk of an earlier one, and only its op runs, once, when it is reached`() {
        server.run("login iae 3305 3302 0", "spawn item ia_gem 3305 3302 0 1", "npc iae Talk-to ia_guard")
        // The Take click replaces the walk to the guard, so over six ticks only the pickup prints.
        assertEquals(listOf("iae: iae takes 1."), server.run("ground iae Take ia_gem", "tick 6"))
        server.run("move iae 3303 3300")
        // Two identical clicks in one tick give a single talk line when the guard is reached.
        assertEquals(listOf("iae: walk 3302 3300 0", "iae: ia_guard at 3301 talks to iae."), server.run("npc iae Talk-to ia_guard", "npc iae Talk-to ia_guard", "tick 3"))
    }

    @Test
    fun `a stackable item picked up joins the stack held, and a private one is its owner's alone`() {
        server.run("login iac 3310 3300 0", "give iac ia_feather 3", "spawn item ia_feather 3310 3300 0 12")
        // The 3 feathers held plus the 12 picked up make one stack of 15 in slot 0, and the ground
        // stack leaves the world.
        assertEquals(listOf("iac: inventory 0: ia_feather x 15", "world: remove item ia_feather 3310 3300 0 12"), server.run("ground iac Take ia_feather"))
        server.run("login iad 3310 3300 0", "give iad ia_gem 28", "give iad ia_feather 2")
        // iac's second Take prints neither a pickup nor a removal.
        assertEquals(listOf<String>(), server.run("ground iac Take ia_feather"))
    }
}
