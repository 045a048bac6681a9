package org.syrenor.plugin.api.entity

import org.syrenor.model.GameIndexable
import org.syrenor.plugin.api.entity.mob.MobApi

/**
 * Implemented by the api wrappers of what timers can run on: mobs and controllers.
 */
interface GameIndexableApi : AttributableApi

/** The host object behind this wrapper. */
val GameIndexableApi.backing: GameIndexable
    get() = when (this) {
        is MobApi -> backing
        is ControllerApi<*, *> -> backing
        else -> error("No backing for $this")
    }
