/*
 * Supplies a plugin scope's TomlGrouping of AttrObjHookSpec, built from the string of
 * attr_obj_api_hooks, which is also its registration key.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.AttrObjHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AttrObjHookSpecDefinition :
        Function2<Scope, ParametersHolder, TomlGrouping<AttrObjHookSpec>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<AttrObjHookSpec> {
        return TomlGrouping(attr_obj_api_hooks.value)
    }
}
