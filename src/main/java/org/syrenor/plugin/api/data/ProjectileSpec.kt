package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.map.Projectile

/**
 * Jackson fills each parameter from the key named in its annotation, such as "start_height".
 */
class ProjectileSpec(
    @JsonProperty("name") entryName: String,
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
     * The constructor's entryName is never stored, and this getter always throws.
     */
    override val entryName: String
        get() {
            throw RuntimeException("stub");
        }

    /**
     * Built on first access, but the initializer throws, so nothing is kept and every access runs
     * it again.
     */
    val projectile: Projectile by lazy {
        throw RuntimeException("stub");
    }

    override fun join(entry: ProjectileSpec): ProjectileSpec {
        throw RuntimeException("stub");
    }

    override fun remove(entry: ProjectileSpec): ProjectileSpec? {
        throw RuntimeException("stub");
    }
}
