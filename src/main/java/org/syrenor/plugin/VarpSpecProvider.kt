package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Usable as a Koin definition lambda; internal, so the module can name it.
 */
internal object VarpSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<VarpSpec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<VarpSpec> =
        ConcurrentLinkedDeque<TomlGrouping<VarpSpec>>().let { scope.loadToml(toml_varp, it, VarpSpecLoader1(it), VarpSpecLoader2(it)) }
}
