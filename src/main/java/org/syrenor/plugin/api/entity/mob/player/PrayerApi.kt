/*
 * Mirrors the game's Prayer constants by name, in both directions: backing finds the game constant
 * with the same name, and the companion map turns a game constant back into its API constant.
 */
package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.skills.prayer.Prayer

/**
 * Wrapper prayer class
 **/
enum class PrayerApi {
    THICK_SKIN, BURST_OF_STRENGTH, CLARITY_OF_THOUGHT, SHARP_EYE, MYSTIC_WILL, ROCK_SKIN,
    SUPERHUMAN_STRENGTH, IMPROVED_REFLEXES, RAPID_RESTORE, RAPID_HEAL, PROTECT_ITEM, HAWK_EYE,
    MYSTIC_LORE, STEEL_SKIN, ULTIMATE_STRENGTH, INCREDIBLE_REFLEXES, PROTECT_FROM_MAGIC,
    PROTECT_FROM_MISSILES, PROTECT_FROM_MELEE, EAGLE_EYE, MYSTIC_MIGHT, RETRIBUTION, REDEMPTION,
    SMITE, PRESERVE, CHIVALRY, PIETY, RIGOUR, AUGURY;

    /**
     * Prayer.valueOf throws IllegalArgumentException when no game constant has this name.
     */
    internal val backing: Prayer
        get() = Prayer.valueOf(name)

    companion object {
        // Built once, when the class loads, so a name with no game counterpart fails on first use
        // of PrayerApi.
        internal val map: Map<Prayer, PrayerApi> = values().associateBy { it.backing }
    }
}
