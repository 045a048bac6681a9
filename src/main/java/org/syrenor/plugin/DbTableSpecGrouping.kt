package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.DbTableSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [DbTableSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val DbTableSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<DbTableSpec>> = { scope, _ -> TomlGrouping(toml_db_api.value) }
