/*
 * Built from a scoped grouping, an optional Koin qualifier and a parameter supplier; invoked with
 * no arguments, it returns Any.
 */
package org.syrenor.plugin.api

import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.qualifier.Qualifier

class PluginResourcesSpecialInlinedInjectDefault5(scope: ScopedGrouping, qualifier: Qualifier?, args: () -> org.koin.core.parameter.ParametersHolder?) : () -> Any {
  override fun invoke(): Any {
    throw RuntimeException("stub")
  }
}
