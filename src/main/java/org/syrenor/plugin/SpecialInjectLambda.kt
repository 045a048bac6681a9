/*
 * Function0 returning Any, built from a scoped grouping, a qualifier and a nullable parameters
 * supplier, all kept private to the instance.
 */
package org.syrenor.plugin

import kotlin.jvm.functions.Function0
import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpecialInjectLambda(private val grouping: ScopedGrouping, private val qualifier: Qualifier, private val parametersResolve: (()->ParametersHolder)?) : Function0<Any> {
    override fun invoke(): Any {
        TODO()
    }
}
