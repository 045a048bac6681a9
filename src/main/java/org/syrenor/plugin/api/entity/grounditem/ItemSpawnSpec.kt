/*
 * Holds a Jackson-built list of item spawns that TOML group entries can merge or subtract.
 */
package org.syrenor.plugin.api.entity.grounditem

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.syrenor.data.toml.TomlGroupEntry

class ItemSpawnSpec @JsonCreator constructor(@JsonProperty val spawns: List<ItemSpawn>) : TomlGroupEntry<ItemSpawnSpec>() {
    override fun join(entry: ItemSpawnSpec): ItemSpawnSpec {
        // Appends the other entry's spawns after this one's, keeping any duplicates.
        return ItemSpawnSpec(spawns + entry.spawns)
    }

    override fun remove(entry: ItemSpawnSpec): ItemSpawnSpec {
        // Matching uses data class equality, so all six fields must be equal for a spawn to be
        // dropped.
        return ItemSpawnSpec(spawns.filter { !entry.spawns.contains(it) })
    }
}
