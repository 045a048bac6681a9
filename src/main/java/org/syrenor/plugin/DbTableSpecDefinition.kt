package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.DbTableSpecTemp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object DbTableSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<DbTableSpecTemp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<DbTableSpecTemp> = TomlGrouping(toml_temp_db_global.value)
}
