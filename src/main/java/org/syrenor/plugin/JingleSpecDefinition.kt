package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.JingleSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object JingleSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<JingleSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<JingleSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_jingles, it, JingleSpecFileHandler1(it), JingleSpecFileHandler2(it)) }
}
