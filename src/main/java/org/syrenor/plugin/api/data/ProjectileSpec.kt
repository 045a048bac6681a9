/*
 * Binds a named projectile entry from a TOML group through Jackson and builds a Projectile from it
 * on first use. Joining keeps only the incoming entry, and removing returns null.
 */
package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.map.Projectile
import org.syrenor.plugin.api.graphicId

class ProjectileSpec(
    @JsonProperty("name") override val entryName: String,
    @JsonProperty private val graphic: Any,
    @JsonProperty("start_height") private val startHeight: Int,
    @JsonProperty("end_height") private val endHeight: Int,
    @JsonProperty("delay") private val delay: Int,
    @JsonProperty("angle") private val angle: Int,
    @JsonProperty("length_adjustment") private val lengthAdjustment: Int,
    @JsonProperty("distance_offset") private val distanceOffset: Int,
    @JsonProperty("step_multiplier") private val stepMultiplier: Int
) : TomlGroupEntry<ProjectileSpec>() {

    /**
     * Built on first access. [graphic] is an id, or a graphic name.
     */
    val projectile: Projectile by lazy {
        // A numeric graphic such as 12.0 is truncated to the id 12; any other value goes through
        // its string form and graphicId. Arguments are passed in constructor order, so length
        // adjustment and step multiplier come before angle.
        Projectile((graphic as? Number)?.toInt() ?: graphic.toString().graphicId, startHeight, endHeight, delay,
            lengthAdjustment, stepMultiplier, angle, distanceOffset)
    }

    /**
     * Whole replacement: the incoming entry's fields win, with no per-field merge.
     */
    override fun join(entry: ProjectileSpec): ProjectileSpec {
        return entry
    }

    override fun remove(entry: ProjectileSpec): ProjectileSpec? {
        return null
    }
}
