/*
 * Zero-argument function returning Any, built from a ScopedGrouping, a nullable Koin Qualifier and
 * a nullable ParametersHolder provider; its arity 0 matches Function0.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ParamsGet(
    grouping: ScopedGrouping,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        throw RuntimeException("stub")
    }
}
