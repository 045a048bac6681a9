package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ParamSpecTemp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [ParamSpecTemp].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val ParamSpecTempGrouping: Function2<Scope, ParametersHolder, TomlGrouping<ParamSpecTemp>> = { scope, _ -> ConcurrentLinkedDeque<TomlGrouping<*>>().let { scope.loadToml(toml_param_temp, it, GroupingLoader1(it), GroupingLoader2(it)) } }
