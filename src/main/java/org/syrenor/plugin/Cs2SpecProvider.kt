package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.Cs2Spec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition shape (scope, parameters); internal, so the module can name it.
 */
internal object Cs2SpecProvider : (Scope, ParametersHolder) -> TomlGrouping<Cs2Spec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<Cs2Spec> = ConcurrentLinkedDeque<TomlGrouping<Cs2Spec>>().let { scope.loadToml(toml_cs2, it, Cs2SpecLoader1(it), Cs2SpecLoader2(it)) }
}
