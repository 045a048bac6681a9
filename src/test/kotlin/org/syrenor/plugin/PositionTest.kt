/*
 * Checks position helpers through script commands run by players on one row: directions, area
 * distance and melee, pathing with blocked tiles and line of sight, the finder, area membership,
 * and waiting for a tile. posb, posc and posd stand 2, 4 and 10 tiles east of posa. The blocked
 * tile and the moved player are not reset afterwards.
 */
package org.syrenor.plugin

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PositionTest {
    private val server = testServer("position").apply { run("login posa 2000 2000", "login posb 2002 2000", "login posc 2004 2000", "login posd 2010 2000") }

    @Test
    fun `directions follow the signs of a step and bias keeps one component`() {
        // A zero step gives SOUTH in every form.
        assertEquals(
            listOf("posa: NORTH_EAST NORTH EAST EAST", "posa: SOUTH SOUTH SOUTH SOUTH", "posa: WEST WEST WEST WEST"),
            server.run("command posa dir 5 2", "command posa dir 0 0", "command posa dir -3 0"),
        )
    }

    @Test
    fun `an area measures from its nearest tiles and melees only side by side`() {
        // The first two areas are both at distance 1, but only the first melees. Overlap gives 0,
        // and the last form reports Int.MAX_VALUE with both flags false.
        assertEquals(
            listOf(
                "posa: 1 true true 4 (2001, 2001, 0)", "posa: 1 true false 4 (2001, 2001, 0)",
                "posa: 0 true false 4 (2001, 2001, 0)", "posa: 2147483647 false false 4 (2001, 2001, 0)",
            ),
            server.run("command posa area 2 2002 2001", "command posa area 2 2002 2002", "command posa area 2 2001 2000", "command posa area 2 2002 2000 1"),
        )
    }

    @Test
    fun `a path goes around a blocked tile, which also cuts the line of sight`() {
        // Blocking 2004 2000 makes the path go through row 2001 and come back down, and it also
        // makes sight false.
        assertEquals(
            listOf("posb: true 2003,2000 2004,2000 2005,2000 sight true", "posb: true 2003,2001 2004,2001 2005,2001 2005,2000 sight false"),
            server.run("command posb path 2005 2000", "block 2004 2000", "command posb path 2005 2000"),
        )
    }

    @Test
    fun `a finder keeps to its radius and cap`() {
        // Radius 2 reaches only posb, radius 4 adds posc, and a cap of 1 keeps only posb.
        assertEquals(listOf("posa: posb", "posa: posb posc", "posa: posb"), server.run("command posa near 2 9", "command posa near 4 9", "command posa near 4 1"))
    }

    @Test
    fun `an entity is in an area when its tile lies within the bounds`() {
        assertEquals(listOf("posa: true", "posc: false"), server.run("command posa yard", "command posc yard"))
    }

    @Test
    fun `a wait ends on the tick the mob stands on its tile`() {
        // A single line is printed, although two ticks follow the move.
        assertEquals(
            listOf("posd: on 2"),
            server.run("command posd wait 2011 2000", "tick", "move posd 2011 2000", "tick", "tick"),
        )
    }
}
