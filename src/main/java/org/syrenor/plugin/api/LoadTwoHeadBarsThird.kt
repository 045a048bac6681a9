/*
 * Three-argument callback taking a MobApi, an old Int and a new value Int, returning Unit;
 * module-internal, arity 3.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.plugin.api.entity.mob.MobApi

internal class LoadTwoHeadBarsThird : Lambda<Unit>(3), Function3<MobApi, Int, Int, Unit> {
    override fun invoke(mob: MobApi, old: Int, value: Int) {
        throw RuntimeException("stub")
    }
}
