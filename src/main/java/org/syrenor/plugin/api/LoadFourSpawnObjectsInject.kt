/*
 * Zero-argument function returning Any, constructed with a ScopedGrouping, an optional Koin
 * Qualifier and an optional ParametersHolder provider; its Lambda arity 0 matches Function0.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoadFourSpawnObjectsInject(
    grouping: ScopedGrouping,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        throw RuntimeException("stub")
    }
}
