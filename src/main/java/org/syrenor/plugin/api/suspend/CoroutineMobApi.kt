package org.syrenor.plugin.api.suspend

import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.process.event.Event

/**
 * Narrows the entity type to MobApi, forwarding both arguments unchanged.
 */
open class CoroutineMobApi(entity: MobApi, backingEvent: Event) : CoroutineEntityApi<MobApi>(entity, backingEvent) {

    /** Waits until the mob stands on [position]; returns the ticks waited. */
    fun waitForTile(position: Position): Int {
        return delayUntil { entity.position == position }
    }

}
