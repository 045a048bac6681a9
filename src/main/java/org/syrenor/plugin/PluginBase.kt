package org.syrenor.plugin

/**
 * The base of every loaded plugin: the host calls onLoad once its resources and handlers are in
 * place, and onUnload before it drops the plugin.
 */
open class PluginBase {
    open fun onLoad() {}

    open fun onUnload() {}
}
