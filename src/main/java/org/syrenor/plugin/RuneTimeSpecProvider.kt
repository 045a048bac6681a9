package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RuneTimeSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition signature; internal, so the module can name it.
 */
internal object RuneTimeSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<RuneTimeSpec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<RuneTimeSpec> =
        TODO()
}
