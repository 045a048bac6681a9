package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.EnumSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [EnumSpec].
 */
@Suppress("UNCHECKED_CAST")
internal val EnumSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<EnumSpec<Any, Any>>> = { scope, _ -> TomlGrouping(toml_enum_api.value) }
