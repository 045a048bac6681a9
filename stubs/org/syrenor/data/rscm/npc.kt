/* Stand-in for the game server: an npc constant, by cache id. */
package org.syrenor.data.rscm

class npc(val id: Int)
