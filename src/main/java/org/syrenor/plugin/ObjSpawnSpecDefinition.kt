/*
 * Builds object spawn specs for Koin. Each invoke makes a new deque and hands it to loadToml with
 * both ObjSpawnSpec handlers, which call parse on that same deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.entity.obj.ObjSpawnSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda shape; internal, so the module can reference it.
 */
internal object ObjSpawnSpecDefinition : (Scope, ParametersHolder) -> TomlGrouping<ObjSpawnSpec> {
    /**
     * Koin receives whatever loadToml returns for toml_obj_spawns. The deque and handlers are made
     * fresh per call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<ObjSpawnSpec> = ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_obj_spawns, it, ObjSpawnSpecFileHandler1(it), ObjSpawnSpecFileHandler2(it)) }
}
