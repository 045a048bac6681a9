/*
 * Data class pairing a prayer with its Double protection value.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.player.PrayerApi

public data class NpcAttackPrayer(
    val prayer: PrayerApi,
    val protection: Double
)
