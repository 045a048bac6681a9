/*
 * A function object of no arguments that yields a Koin ParametersHolder.
 */
package org.syrenor.plugin.api

import org.koin.core.parameter.ParametersHolder

internal class PluginResourcesStructs2 : () -> ParametersHolder {
  override fun invoke(): ParametersHolder {
    throw RuntimeException("stub")
  }
}
