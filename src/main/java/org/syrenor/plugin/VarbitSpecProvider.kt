/*
 * Produces a TomlGrouping<VarbitSpec> for a Koin scope by passing the toml_varbit value, a new
 * deque and two loaders to scope.loadToml.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarbitSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition signature; internal, so the module can name it.
 */
internal object VarbitSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<VarbitSpec> {
    /**
     * Each call makes one fresh deque that both loaders wrap and loadToml also receives, so all
     * three share it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<VarbitSpec> =
        ConcurrentLinkedDeque<TomlGrouping<VarbitSpec>>().let { scope.loadToml(toml_varbit, it, VarbitSpecLoader1(it), VarbitSpecLoader2(it)) }
}
