package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.stat.StatType

/**
 * A class for modifying a single skill for a players instance.
 *
 * If the [level] is too high or too low > it will be automatically set min-max.
 * If the [baseLevel] is too high or too low > it will be set to 0-255 range.
 * If the [exp] is too high or invalid > set to maxExp
 * The [exp] will be automatically modified to the max if above
 **/
class Skill(private val player: Player, private val type: SkillType) {

    /**
     * Setting levels, quietly the level is checked and accepted depending on
     * level caps and boosts. If [baseLevel] is set to 1-255 it will automatically
     * be confined to it
     **/
    var level: Int
        get() = player.backing.levels[type.backing.id]
        set(value) {
            // Out-of-range values are clamped rather than rejected, so a value past the cap ends
            // at the cap.
            player.backing.setStat(type.backing, value.coerceIn(0, 255), exp)
        }

    /**
     * The constant base level of this [Skill], cannot be set as [Player] does it automatically
     **/
    val baseLevel: Int
        get() = player.backing.baseLevel(type.backing)

    /**
     * Set the exp of this skill, should be reset levels afterwards. It automatically checks static val's
     *
     * @param value if > [StatType.maxExp] automatically set to that
     **/
    var exp: Double
        get() = player.backing.experience[type.backing.id]
        set(value) {
            // Exp above StatType.maxExp is stored as maxExp; levels are not recalculated here, so
            // reset them afterwards.
            player.backing.setStat(type.backing, level, value.coerceAtMost(StatType.maxExp))
        }
}
