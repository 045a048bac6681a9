package org.syrenor.plugin

import org.koin.dsl.ScopeDSL

/**
 * Has the shape of a Koin scope block, with ScopeDSL as the receiver. It declares each of a
 * plugin's definitions under its qualifier.
 */
public object PluginModuleScopeBlock : Function1<ScopeDSL, Unit> {
    public override operator fun invoke(`$this$scope`: ScopeDSL): Unit {
        `$this$scope`.scoped(plugin_resources, PluginResourcesDefinition)
    }
}
