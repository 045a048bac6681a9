/*
 * Produces a TomlGrouping<AnimationSpec> for a Koin scope by passing the toml_animations value, a
 * new deque and two loaders to scope.loadToml.
 */
package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition signature; internal, so the module can name it.
 */
internal object AnimationSpecProvider : (Scope, ParametersHolder) -> TomlGrouping<AnimationSpec> {
    /**
     * Each call builds one fresh deque, wraps it in both loaders and also passes it to loadToml,
     * so all three share the same collection.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TomlGrouping<AnimationSpec> =
        ConcurrentLinkedDeque<TomlGrouping<AnimationSpec>>().let { scope.loadToml(toml_animations, it, AnimationSpecLoader1(it), AnimationSpecLoader2(it)) }
}
