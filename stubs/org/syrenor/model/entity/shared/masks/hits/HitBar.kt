/* Stand-in for the game server: a head bar kind; build gives its fill for a mob. */
package org.syrenor.model.entity.shared.masks.hits

import org.syrenor.model.entity.Mob

interface HitBar {
    fun getId(): Int

    fun build(mob: Mob): Int
}
