package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RSAreaSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object RSAreaSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<RSAreaSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<RSAreaSpec> = TomlGrouping(area_api.value)
}
