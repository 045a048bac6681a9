package org.syrenor.plugin.api

import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.shared.masks.hits.HitBar
import org.syrenor.plugin.api.data.HeadBarSpec
import org.syrenor.plugin.api.data.HeadBarSpec.Companion.current
import org.syrenor.plugin.api.data.HeadBarSpec.Companion.max
import org.syrenor.plugin.api.data.HeadBarSpec.Companion.min

/**
 * The host's head bar of [spec]: its sprites, and its fill for a mob in 30ths of the bar's width.
 */
class HeadBarSpecHitBar(private val spec: HeadBarSpec) : HitBar {
    override fun getId(): Int {
        return spec.headBarType.ordinal
    }

    override fun build(mob: Mob): Int {
        return mob.toApi().run { (current(spec) - min(spec)) * 30 / (max(spec) - min(spec)) }
    }
}
