/*
 * Produces a TomlGrouping<RuneTimeSpec> for a Koin scope by passing the toml_runetime value, a new
 * deque and two loaders to scope.loadToml.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RuneTimeSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition signature; internal, so the module can name it.
 */
internal object RuneTimeSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<RuneTimeSpec> {
    /**
     * Each call builds one fresh deque, wraps it in both loaders and also passes it to loadToml,
     * so all three share one collection.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<RuneTimeSpec> =
        ConcurrentLinkedDeque<TomlGrouping<RuneTimeSpec>>().let { scope.loadToml(toml_runetime, it, RuneTimeSpecLoader1(it), RuneTimeSpecLoader2(it)) }
}
