/*
 * Builds a plugin scope's TomlGrouping of HeadBarSpec by handing loadToml the toml_headbar
 * qualifier, a fresh deque and two loaders sharing that deque.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.data.HeadBarSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object HeadBarSpecDefinition : Function2<Scope, ParametersHolder, TomlGrouping<HeadBarSpec>> {
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder):
            TomlGrouping<HeadBarSpec> {
        // A new deque per invocation, so each scope's grouping starts from its own instance.
        return ConcurrentLinkedDeque<Any>().let { deque -> `$this$scoped`.loadToml(toml_headbar, deque, HeadBarSpecLoader1(deque), HeadBarSpecLoader2(deque)) }
    }
}
