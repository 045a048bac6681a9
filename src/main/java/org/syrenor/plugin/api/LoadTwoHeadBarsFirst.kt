/*
 * Three-argument callback taking a MobApi and two Ints named old and value, returning Unit; arity
 * 3 matches Function3.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.plugin.api.entity.mob.MobApi

internal class LoadTwoHeadBarsFirst : Lambda<Unit>(3), Function3<MobApi, Int, Int, Unit> {
    override fun invoke(mob: MobApi, old: Int, value: Int) {
        throw RuntimeException("stub")
    }
}
