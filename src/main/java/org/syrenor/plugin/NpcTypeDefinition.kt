package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields a TomlGrouping of NpcType.
 */
public object NpcTypeDefinition : Function2<Scope, ParametersHolder, TomlGrouping<NpcType>> {
    /**
     * Always throws IllegalStateException, so resolving this definition fails.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<NpcType> {
        error("Stub!")
    }
}
