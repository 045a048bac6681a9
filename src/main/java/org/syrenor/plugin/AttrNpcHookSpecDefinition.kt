package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.AttrNpcHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition: the Scope is the receiver and the ParametersHolder carries
 * arguments given at resolution. It yields a TomlGrouping of AttrNpcHookSpec.
 */
public object AttrNpcHookSpecDefinition :
        Function2<Scope, ParametersHolder, TomlGrouping<AttrNpcHookSpec>> {
    /**
     * Always throws IllegalStateException, so resolving this definition fails.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<AttrNpcHookSpec> {
        error("Stub!")
    }
}
