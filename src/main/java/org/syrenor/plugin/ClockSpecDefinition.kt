package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ClockSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object ClockSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<ClockSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<ClockSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_clock, it, ClockSpecFileHandler1(it), ClockSpecFileHandler2(it)) }
}
