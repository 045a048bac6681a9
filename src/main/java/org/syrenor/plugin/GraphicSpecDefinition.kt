package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.GraphicSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object GraphicSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<GraphicSpec> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<GraphicSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_graphics, it, GraphicSpecFileHandler1(it), GraphicSpecFileHandler2(it)) }
}
