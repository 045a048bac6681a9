/*
 * Holds one object spawn read by Jackson: object id, tile coordinates and plane, facing and type.
 */
package org.syrenor.plugin.api.entity.obj

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.model.map.Direction

/**
 * As a data class, spawns with equal fields are equal, which ObjSpawnSpec.remove relies on.
 */
data class ObjSpawn @JsonCreator constructor(
    @JsonProperty val id: String,
    @JsonProperty val x: Int,
    @JsonProperty val y: Int,
    @JsonProperty val plane: Int,
    @JsonProperty val orientation: Direction,
    @JsonProperty val type: Int
)
