package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.DbTableSpecTemp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; private, so only this file can reference it.
 */
private object DbTableSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<DbTableSpecTemp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<DbTableSpecTemp> = TODO()
}
