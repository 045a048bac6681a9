package org.syrenor.plugin.api

import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.shared.masks.hits.HitBar

class LoadTwoHeadBar : HitBar {
    override fun getId(): Int {
        throw RuntimeException("stub")
    }

    override fun build(mob: Mob): Int {
        throw RuntimeException("stub")
    }
}
