/*
 * Each invoke creates a fresh deque and passes it to loadToml with both CtrlSpec handlers, so both
 * handlers call parse on that same deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.CtrlSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambda shape; internal, so the module can reference it.
 */
internal object CtrlSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<CtrlSpec> {
    /**
     * Koin receives what loadToml returns for toml_ctrl. The deque and handlers live only for this
     * call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<CtrlSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_ctrl, it, CtrlSpecFileHandler1(it), CtrlSpecFileHandler2(it)) }
}
