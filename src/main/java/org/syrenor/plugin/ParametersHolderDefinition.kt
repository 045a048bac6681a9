/*
 * Hands back the parameters of the current lookup. Because it is registered as a factory, each get
 * returns that call's own parameters.
 */
package org.syrenor.plugin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ParametersHolderDefinition : Function2<Scope, ParametersHolder, ParametersHolder> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            ParametersHolder {
        return it
    }
}
