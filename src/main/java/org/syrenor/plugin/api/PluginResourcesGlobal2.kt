/*
 * A singleton object callable with no arguments, typed as () -> Unit.
 */
package org.syrenor.plugin.api

internal object PluginResourcesGlobal2 : () -> Unit {
  override fun invoke() {
    throw RuntimeException("stub")
  }
}
