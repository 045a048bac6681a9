package org.syrenor.plugin.api

import org.syrenor.pf4jbr.ScopedGrouping

/**
 * The handlers every plugin gets before its script body runs.
 */
object PluginDefaultBinds {
    fun addBinds(scope: ScopedGrouping) {}
}
