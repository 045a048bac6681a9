package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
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
internal val ProjectileSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<ProjectileSpec>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_projectile, it, ProjectileSpecFileLoader1(it), ProjectileSpecFileLoader2(it)) } }
