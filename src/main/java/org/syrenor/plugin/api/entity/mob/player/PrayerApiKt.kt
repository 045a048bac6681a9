/*
 * Converts a game Prayer to its API constant; getValue throws NoSuchElementException when none
 * matches.
 */
@file:JvmName("PrayerApiKt")

package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.skills.prayer.Prayer

fun Prayer.toApi(): PrayerApi = PrayerApi.map.getValue(this)
