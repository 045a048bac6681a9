package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.EntityApi

/**
 * Get the position a distance from a target entity.
 */
fun EntityApi<*, *>.getOffsetPosition(target: EntityApi<*, *>, distance: Int): Position = TODO()
