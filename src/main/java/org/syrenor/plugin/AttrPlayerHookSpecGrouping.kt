package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AttrPlayerHookSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [AttrPlayerHookSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val AttrPlayerHookSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<AttrPlayerHookSpec>> = { scope, _ -> TomlGrouping(attr_player_api_hooks.value) }
