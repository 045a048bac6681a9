package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AreaSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [AreaSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val AreaSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<AreaSpec>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_area, it, AreaSpecFileLoader1(it), AreaSpecFileLoader2(it)) } }
