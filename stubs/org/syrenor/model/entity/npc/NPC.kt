/*
 * Stand-in for the game server: an npc in the world.
 */
package org.syrenor.model.entity.npc

import org.syrenor.model.entity.Mob

open class NPC(var id: Int) : Mob()
