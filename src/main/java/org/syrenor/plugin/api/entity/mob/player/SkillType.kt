package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.stat.StatType

/**
 * The skill types for players
 *
 * @property backing The backing [StatType] for managing in apollo
 **/
enum class SkillType(private val backing: StatType) {
    ;

    companion object {
        /**
         * Built from every constant; a StatType with no constant makes lookup return null.
         */
        private val map: Map<StatType, SkillType> = values().associateBy { it.backing }

        /**
         * Reverse the [backing] will be null if not found in this API
         **/
        fun lookup(type: StatType): SkillType? = map[type]
    }
}
