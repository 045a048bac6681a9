/*
 * Wraps an AreaSound for plugins. It builds one from an id, delay, position, radius and repetition
 * count with the volume fixed at 1, and exposes its fields read-only.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.game.world.map.entity.AreaSound
import org.syrenor.model.map.Position

@JvmInline
value class AreaSoundApi(internal val backing: AreaSound) {
    constructor(
        id: Int,
        delay: Int = 0,
        position: Position,
        radius: Int = 0,
        repetitions: Int = 0,
    ) : this(
        AreaSound(
            id = id,
            volume = 1,
            delay = delay,
            radius = radius,
            position = position,
            repetitions = repetitions,
        ),
    )

    val id: Int get() = backing.id
    val delay: Int get() = backing.delay
    val repetitions: Int get() = backing.repetitions
    /**
     * Exposes the sound's radius under the name area.
     */
    val area: Int get() = backing.radius

    val position: Position get() = backing.position

    override fun toString(): String = backing.toString()
}
