package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.StructSpecGame
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [StructSpecGame].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val StructSpecGameGrouping: Function2<Scope, ParametersHolder, TomlGrouping<StructSpecGame>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_struct, it, StructSpecGameFileLoader1(it), StructSpecGameFileLoader2(it)) } }
