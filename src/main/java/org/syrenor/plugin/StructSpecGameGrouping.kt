package org.syrenor.plugin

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
internal val StructSpecGameGrouping: Function2<Scope, ParametersHolder, TomlGrouping<StructSpecGame>> = { _, _ -> TODO() }
