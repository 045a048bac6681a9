/*
 * Three-argument callback over a MobApi with Int parameters old and value, returning Unit; Lambda
 * arity 3 agrees with Function3.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.plugin.api.entity.mob.MobApi

internal class LoadTwoHeadBarsSecond : Lambda<Unit>(3), Function3<MobApi, Int, Int, Unit> {
    override fun invoke(mob: MobApi, old: Int, value: Int) {
        throw RuntimeException("stub")
    }
}
