/*
 * A function object, made from an NpcAttackBuilder, that maps an Npc and a MobApi to an Int.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import kotlin.jvm.functions.Function2

class MagicMaxHit(builder: NpcAttackBuilder<*>) : Function2<Npc, MobApi, Int> {
    override fun invoke(p1: Npc, p2: MobApi): Int = TODO()
}
