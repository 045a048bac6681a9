/*
 * No-argument function object keeping a scoped grouping, a qualifier and an optional parameters
 * supplier for its invocation.
 */
package org.syrenor.plugin

import kotlin.jvm.functions.Function0
import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ResourcesGetLambda(private val grouping: ScopedGrouping, private val qualifier: Qualifier, private val parametersResolve: (()->ParametersHolder)?) : Function0<Any> {
    override fun invoke(): Any {
        TODO()
    }
}
