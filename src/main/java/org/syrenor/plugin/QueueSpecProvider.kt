package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.QueueSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Usable as a Koin definition lambda; internal, so the module can name it.
 */
internal object QueueSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<QueueSpec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<QueueSpec> =
        ConcurrentLinkedDeque<TomlGrouping<QueueSpec>>().let { scope.loadToml(toml_queue, it, QueueSpecLoader1(it), QueueSpecLoader2(it)) }
}
