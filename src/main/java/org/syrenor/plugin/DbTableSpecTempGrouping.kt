package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.DbTableSpecTemp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [DbTableSpecTemp].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val DbTableSpecTempGrouping: Function2<Scope, ParametersHolder, TomlGrouping<DbTableSpecTemp>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_db_temp, it, DbTableSpecTempFileLoader1(it), DbTableSpecTempFileLoader2(it)) } }
