package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ObjDefSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition (scope, parameters); internal, so the module can name it.
 */
internal object ObjDefSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<ObjDefSpec> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<ObjDefSpec> =
        ConcurrentLinkedDeque<TomlGrouping<ObjDefSpec>>().let { scope.loadToml(toml_obj_types, it, ObjDefSpecLoader1(it), ObjDefSpecLoader2(it)) }
}
