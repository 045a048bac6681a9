package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.stat.SkillTypeBase
import org.syrenor.model.stat.StatType

/**
 * The skill types for players
 *
 * @property backing The backing [StatType] for managing in apollo
 **/
enum class SkillType(internal val backing: StatType) {
    ATTACK(StatType.ATTACK), DEFENCE(StatType.DEFENCE), STRENGTH(StatType.STRENGTH),
    HITPOINTS(StatType.HITPOINTS), RANGED(StatType.RANGED), PRAYER(StatType.PRAYER),
    MAGIC(StatType.MAGIC), COOKING(StatType.COOKING), WOODCUTTING(StatType.WOODCUTTING),
    FLETCHING(StatType.FLETCHING), FISHING(StatType.FISHING), FIREMAKING(StatType.FIREMAKING),
    CRAFTING(StatType.CRAFTING), SMITHING(StatType.SMITHING), MINING(StatType.MINING),
    HERBLORE(StatType.HERBLORE), AGILITY(StatType.AGILITY), THIEVING(StatType.THIEVING),
    SLAYER(StatType.SLAYER), FARMING(StatType.FARMING), RUNECRAFT(StatType.RUNECRAFT),
    HUNTER(StatType.HUNTER), CONSTRUCTION(StatType.CONSTRUCTION)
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

        /**
         * The skill of the stat id [id], or null; [forId] and [fromType] are the same lookup.
         **/
        fun fromId(id: Int): SkillType? = values().find { it.backing.id == id }

        fun forId(id: Int) = fromId(id)

        fun fromType(type: SkillTypeBase) = fromId(type.id)
    }
}
