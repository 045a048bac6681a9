/*
 * Stand-in for the game server: a named aggression check, run for each aggressive npc.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.entity.npc.NPC

class AggressionScript(val name: String, val script: (NPC) -> Unit) : TomlGroupEntry<AggressionScript>(name)
