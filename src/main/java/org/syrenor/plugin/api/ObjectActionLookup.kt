/*
 * Function object built from a ScopedGrouping, a Qualifier and a ParametersHolder supplier, and
 * typed to return Any.
 */
package org.syrenor.plugin.api

import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ObjectActionLookup(
    grouping : ScopedGrouping,
    qualifier: Qualifier,
    parameters: () -> ParametersHolder
    ) : () -> Any {

    /**
     * The constructor arguments are not kept as properties, and construction always throws
     * RuntimeException, so invoke never runs.
     */
    init {
        throw RuntimeException("stub")
    }
    override fun invoke(): Any {
        throw RuntimeException("stub")
    }
}
