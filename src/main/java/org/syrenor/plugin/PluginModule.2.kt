package org.syrenor.plugin

import org.syrenor.data.KoinModule

/**
 * Extends KoinModule; load takes no arguments and returns nothing to callers.
 */
class PluginModule : KoinModule() {
    fun load() {}
}
