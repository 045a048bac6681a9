/*
 * Supplies a plugin scope's TomlGrouping of AggressionScript, built from the string of
 * aggression_scripts, the same qualifier it is registered under.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AggressionScript
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AggressionScriptDefinition :
        Function2<Scope, ParametersHolder, TomlGrouping<AggressionScript>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<AggressionScript> {
        return TomlGrouping(aggression_scripts.value)
    }
}
