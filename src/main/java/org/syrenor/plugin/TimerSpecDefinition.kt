package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.TimerSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; private, so only this file can reference it.
 */
private object TimerSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<TimerSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<TimerSpec> = TODO()
}
