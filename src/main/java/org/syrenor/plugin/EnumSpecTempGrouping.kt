package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.EnumSpecTemp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [EnumSpecTemp].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val EnumSpecTempGrouping: Function2<Scope, ParametersHolder, TomlGrouping<EnumSpecTemp>> = { _, _ -> TODO() }
