/*
 * Supplies a TomlGrouping<ParamSpec<Any>> to a Koin scope by wrapping toml_param.value directly,
 * with no deque, loaders or loadToml call.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ParamSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParamSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<ParamSpec<Any>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<ParamSpec<Any>> {
        // Unlike the deque-backed providers, nothing is read from a stream here; the grouping is
        // built straight from toml_param.value.
        return TomlGrouping(toml_param.value)
    }
}
