/*
 * Supplies a plugin scope's TomlGrouping of AttrNpcHookSpec, built from the string of
 * attr_npc_api_hooks, which is also its registration key.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.AttrNpcHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AttrNpcHookSpecDefinition :
        Function2<Scope, ParametersHolder, TomlGrouping<AttrNpcHookSpec>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<AttrNpcHookSpec> {
        return TomlGrouping(attr_npc_api_hooks.value)
    }
}
