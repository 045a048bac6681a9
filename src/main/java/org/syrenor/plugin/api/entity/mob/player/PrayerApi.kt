package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.skills.prayer.Prayer

/**
 * Wrapper prayer class
 **/
enum class PrayerApi {
    ;

    internal val backing: Prayer
        get() = TODO()

    companion object {
        // associateBy keeps the last entry, so a Prayer shared by two constants maps to the later
        // one.
        internal val map: Map<Prayer, PrayerApi> = values().associateBy { it.backing }
    }
}
