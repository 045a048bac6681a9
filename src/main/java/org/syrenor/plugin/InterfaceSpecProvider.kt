/*
 * Produces a TomlGrouping<InterfaceSpec> for a Koin scope by passing the toml_if value, a new
 * deque and two loaders to scope.loadToml.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InterfaceSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature; internal, so the module can name it.
 */
internal object InterfaceSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<InterfaceSpec> {
    /**
     * Each call makes one fresh deque that both loaders wrap and loadToml also receives, so all
     * three work on the same collection.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<InterfaceSpec> =
        ConcurrentLinkedDeque<TomlGrouping<InterfaceSpec>>().let { scope.loadToml(toml_if, it, InterfaceSpecLoader1(it), InterfaceSpecLoader2(it)) }
}
