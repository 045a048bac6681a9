/*
 * Zero-argument function returning Any, built from a ScopedGrouping, a nullable Koin Qualifier and
 * a nullable ParametersHolder provider; its Lambda arity 0 agrees with Function0.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoadThreePopulateObjTypesActionDefault(
    grouping: ScopedGrouping,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        throw RuntimeException("stub")
    }
}
