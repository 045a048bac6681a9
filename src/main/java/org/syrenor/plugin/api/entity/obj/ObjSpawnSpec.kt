/*
 * Gathers object spawns into one TOML group entry that other entries can be merged into or removed
 * from.
 */
package org.syrenor.plugin.api.entity.obj

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry

class ObjSpawnSpec @JsonCreator constructor(
    @JsonProperty val spawns: List<ObjSpawn>
) : TomlGroupEntry<ObjSpawnSpec>() {
    
    override fun join(entry: ObjSpawnSpec): ObjSpawnSpec = ObjSpawnSpec(spawns + entry.spawns)
    
    /**
     * Drops every spawn equal to any in entry; both inputs stay unchanged.
     */
    override fun remove(entry: ObjSpawnSpec): ObjSpawnSpec = ObjSpawnSpec(spawns.filter { !entry.spawns.contains(it) })
}
