package org.syrenor.plugin

import org.syrenor.plugin.api.PluginResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields PluginResources for the resolving scope.
 */
public object PluginResourcesDefinition : Function2<Scope, ParametersHolder, PluginResources> {
    /**
     * Always throws IllegalStateException, so any injection of PluginResources through it fails.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            PluginResources {
        error("Stub!")
    }
}
