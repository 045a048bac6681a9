/*
 * Wraps a host Hit as a HitApi over the same hit.
 */
package org.syrenor.plugin.api.entity.mob.combat.hit

import org.syrenor.model.combat.Hit

fun Hit.toApi(): HitApi {
    return HitApi(this)
}
