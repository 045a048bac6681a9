package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.ProjectileSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [ProjectileSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val ProjectileSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<ProjectileSpec>> = { _, _ -> TODO() }
