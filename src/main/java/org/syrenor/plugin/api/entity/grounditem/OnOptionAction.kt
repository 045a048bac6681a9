/*
 * Function object holding a scoped grouping, a Koin qualifier and a block; invoke raises an
 * exception.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.qualifier.Qualifier

class OnOptionAction(val grouping: ScopedGrouping, val scope: Qualifier, val block: () -> Any?) : () -> Any {
    override fun invoke(): Any {
        throw RuntimeException("stub")
    }
}
