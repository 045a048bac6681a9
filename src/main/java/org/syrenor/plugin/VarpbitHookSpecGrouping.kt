package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpbitHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [VarpbitHookSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val VarpbitHookSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<VarpbitHookSpec>> = { scope, _ -> TomlGrouping(varbit_api_hooks.value) }
