package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.TimerSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object TimerSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<TimerSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<TimerSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_timer, it, TimerSpecFileHandler1(it), TimerSpecFileHandler2(it)) }
}
