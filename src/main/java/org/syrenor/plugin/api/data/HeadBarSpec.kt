package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.game.mob.HeadBarType
import org.syrenor.game.mob.HitType
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.mob.player.SkillType

/**
 * Specifies the type of a view a head bar will take on the client.
 * There may be multiple head bars for each NPC.
 *
 * @param entryName NPCs must specify a head bar by this name
 * @param hit_splat_type The type of hit splat, which normally indicates the type of attack
 * @param hit_splat_mode The mode of the hit splat, indicating when it will appear to a client
 * @param head_bar_type Identifies sprites to use for the head bar
 * @param head_bar_mode The same as `hit_splat_mode` except for head bars instead
 * @param min_ If there is no current attribute, the minimum will be 0, otherwise it can be set to a stat
 * @param current_ The current value is normally an attribute, but certain NPCs may require a script
 * @param max_ If there is no current attribute, at will be a fixed value, otherwise it can be a stat or hook
 */
class HeadBarSpec(
    @JsonProperty("name") override val entryName: String,
    @JsonProperty("hit_splat_type") private val hit_splat_type: String,
    @JsonProperty("hit_splat_mode") private val hit_splat_mode: String,
    @JsonProperty("head_bar_type") private val head_bar_type: String,
    @JsonProperty("head_bar_mode") private val head_bar_mode: String,
    @JsonProperty("min") private val min_: Any?,
    @JsonProperty("current") private val current_: String,
    @JsonProperty("max") private val max_: Any?,
) : TomlGroupEntry<HeadBarSpec>() {

    /**
     * These extensions live in the companion, so callers need it in scope, for example
     * with(HeadBarSpec) or an import of the Companion member.
     */
    companion object {

        /**
         * Each takes the spec explicitly and runs on a MobApi receiver, so the same spec can give
         * different numbers for different mobs.
         */
        fun MobApi.max(headBarSpec: HeadBarSpec): Int {
            return headBarSpec.maxAttribute?.let { read(it, true) } ?: (headBarSpec.max_ as Number).toInt()
        }

        fun MobApi.min(headBarSpec: HeadBarSpec): Int {
            return headBarSpec.minAttribute?.let { read(it, false) } ?: (headBarSpec.min_ as? Number)?.toInt() ?: 0
        }

        fun MobApi.current(headBarSpec: HeadBarSpec): Int {
            return read(headBarSpec.currentAttribute, false)
        }

        /**
         * A stat of a player by name (its base level with [base], else its level), otherwise the
         * mob's attribute of that name, 0 when unset.
         */
        private fun MobApi.read(name: String, base: Boolean): Int {
            val skill = SkillType.entries.find { it.name.equals(name, true) }
            return if (skill != null && this is Player) (if (base) getBaseLevel(skill) else getLevel(skill)) else getOrDefault(name, 0)
        }
    }

    /**
     * Identifies sprites to use for the hit splat
     */
    val hitType: HitType
        get() = HitType.valueOf(hit_splat_type.uppercase())

    /**
     * Identifies sprites to use for the head bar
     */
    val headBarType: HeadBarType
        get() = HeadBarType.valueOf(head_bar_type.uppercase())

    /**
     * See [HeadBarMode]
     */
    val headBarMode: HeadBarMode
        get() = HeadBarMode.valueOf(head_bar_mode.uppercase())

    /**
     * See [HeadBarMode]
     */
    val hitSplatMode: HeadBarMode
        get() = HeadBarMode.valueOf(hit_splat_mode.uppercase())

    /**
     * The nullability mirrors the constructor: min and max arrive as Any? (a number, or the name
     * of an attribute or stat) and may be null, while current is a non-null String.
     */
    internal val minAttribute: String?
        get() = min_ as? String

    internal val maxAttribute: String?
        get() = max_ as? String

    internal val currentAttribute: String
        get() = current_

    override fun join(entry: HeadBarSpec): HeadBarSpec {
        return entry
    }

    override fun remove(entry: HeadBarSpec): HeadBarSpec? {
        return null
    }
}
