/*
 * Builds a plugin scope's TomlGrouping of AttributeSpec by handing loadToml the toml_attributes
 * qualifier, a fresh deque and two loaders that hold that same deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AttributeSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AttributeSpecDefinition : Function2<Scope, ParametersHolder, TomlGrouping<AttributeSpec>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<AttributeSpec> {
        // The deque is new on each call, and a scoped definition runs once per scope, so no two
        // scopes share it.
        return ConcurrentLinkedDeque<Any>().let { deque -> `$this$scoped`.loadToml(toml_attributes, deque, AttributeSpecLoader1(deque), AttributeSpecLoader2(deque)) }
    }
}
