/*
 * Two walkToCardinal overloads, for a position or an entity, both delegating straight to walkTo.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.EntityApi

fun Npc.walkToCardinal(target: Position) {
    walkTo(target)
}

fun Npc.walkToCardinal(target: EntityApi<*, *>) {
    walkTo(target)
}
