/*
 * Plugin module that hands each resource-loading stage to the PluginResources its scope provides.
 */
package org.syrenor.plugin

import io.github.classgraph.ScanResult
import java.io.File
import org.syrenor.pf4jbr.P4fjModule
import org.syrenor.pf4jbr.PluginResourceStage
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.api.PluginResources

open class ApiExtension(jar: File, scope: ScopedGrouping, scan: ScanResult?) : P4fjModule(jar, scope, scan) {
    open fun loadResourceStage(plugin: PluginBase?, stage: PluginResourceStage) {
        // The delegate resolves from scope when first read, which is the onLoad call below.
        val resources: PluginResources by scope.get(plugin_resources)
        resources.onLoad(plugin, stage)
    }
}
