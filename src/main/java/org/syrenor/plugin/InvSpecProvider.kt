package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InvSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition shape (scope, parameters); internal, so the module can name it.
 */
internal object InvSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<InvSpec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<InvSpec> = ConcurrentLinkedDeque<TomlGrouping<InvSpec>>().let { scope.loadToml(toml_inv, it, InvSpecLoader1(it), InvSpecLoader2(it)) }
}
