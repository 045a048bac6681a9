package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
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
internal val EnumSpecTempGrouping: Function2<Scope, ParametersHolder, TomlGrouping<EnumSpecTemp>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_enum_temp, it, EnumSpecTempFileLoader1(it), EnumSpecTempFileLoader2(it)) } }
