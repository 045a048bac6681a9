/*
 * Stand-in for the game server: an npc spawn of a plugin's npc_spawns.toml, by name: the npc of
 * type [id] (a type's name) on tile [x], [y], [plane].
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class NpcSpawnSpec(val name: String = "", val id: String = "", val x: Int = 0, val y: Int = 0, val plane: Int = 0) : TomlGroupEntry<NpcSpawnSpec>(name)
