/*
 * One ground item spawn read by Jackson: item id, quantity, tile x, y, plane, and ticks.
 */
package org.syrenor.plugin.api.entity.grounditem

import com.fasterxml.jackson.annotation.JsonProperty

data class ItemSpawn(
    @JsonProperty val id: String,
    @JsonProperty val quantity: Int, @JsonProperty val x: Int,
    @JsonProperty val y: Int, @JsonProperty val plane: Int,
    @JsonProperty val ticks: Int
)
