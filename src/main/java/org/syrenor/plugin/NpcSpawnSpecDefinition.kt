/*
 * Builds a plugin scope's TomlGrouping of NpcSpawnSpec by handing loadToml the toml_npc_spawns
 * qualifier, a fresh deque and two loaders sharing that deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcSpawnSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object NpcSpawnSpecDefinition : Function2<Scope, ParametersHolder, TomlGrouping<NpcSpawnSpec>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<NpcSpawnSpec> {
        // A new deque per invocation, so each scope's grouping starts from its own instance.
        return ConcurrentLinkedDeque<Any>().let { deque -> `$this$scoped`.loadToml(toml_npc_spawns, deque, NpcSpawnSpecLoader1(deque), NpcSpawnSpecLoader2(deque)) }
    }
}
