/*
 * A zero-argument function object built from a ScopedGrouping, a Koin Qualifier and a
 * zero-argument block.
 */
package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class OnOptionAction(
    module: ScopedGrouping,
    qualifier: Qualifier,
    block: Function0<*>

) : Function0<Any> {
    override fun invoke(): Any = TODO()
}
