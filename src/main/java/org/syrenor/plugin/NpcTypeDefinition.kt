/*
 * Builds a plugin scope's TomlGrouping of NpcType by handing loadToml the toml_npc_types
 * qualifier, a fresh deque and two loaders sharing it.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object NpcTypeDefinition : Function2<Scope, ParametersHolder, TomlGrouping<NpcType>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<NpcType> {
        // A new deque per invocation, so each scope's grouping starts from its own instance.
        return ConcurrentLinkedDeque<Any>().let { deque -> `$this$scoped`.loadToml(toml_npc_types, deque, NpcTypeLoader1(deque), NpcTypeLoader2(deque)) }
    }
}
