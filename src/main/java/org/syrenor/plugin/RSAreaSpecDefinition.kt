package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RSAreaSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; private, so only this file can reference it.
 */
private object RSAreaSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<RSAreaSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<RSAreaSpec> = TODO()
}
