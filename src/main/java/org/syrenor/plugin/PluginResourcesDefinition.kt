package org.syrenor.plugin

import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.api.PluginResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields PluginResources for the resolving scope.
 */
public object PluginResourcesDefinition : Function2<Scope, ParametersHolder, PluginResources> {
    /**
     * The resources of the plugin whose ScopedGrouping the host declared in the resolving scope.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            PluginResources {
        return PluginResources(`$this$scoped`.get<ScopedGrouping>())
    }
}
