package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [VarpHookSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val VarpHookSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<VarpHookSpec>> = { scope, _ -> TomlGrouping(varp_api_hooks.value) }
