package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.EnumSpecGame
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [EnumSpecGame].
 */
@Suppress("UNCHECKED_CAST")
internal val EnumSpecGameGrouping: Function2<Scope, ParametersHolder, TomlGrouping<EnumSpecGame<Any, Any>>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_enum_game, it, Spec2FileHandler(it), Spec2FileHandler(it)) } }
