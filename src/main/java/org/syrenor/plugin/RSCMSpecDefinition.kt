/*
 * Each invoke creates a fresh deque and passes it to loadToml with both RSCMSpec handlers, so both
 * handlers call parse on that same deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.RSCMSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambda shape; internal, so the module can reference it.
 */
internal object RSCMSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<RSCMSpec> {
    /**
     * Koin receives what loadToml returns for toml_rscm. The deque and handlers live only for this
     * call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<RSCMSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_rscm, it, RSCMSpecFileHandler1(it), RSCMSpecFileHandler2(it)) }
}
