package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.EntityApi

/**
 * Get the position a distance from a target entity.
 */
fun EntityApi<*, *>.getOffsetPosition(target: EntityApi<*, *>, distance: Int): Position =
    // From the target, [distance] steps towards this entity on each axis it does not share.
    Position(target.position.x + Integer.signum(position.x - target.position.x) * distance, target.position.y + Integer.signum(position.y - target.position.y) * distance, target.position.height)
