package org.syrenor.plugin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields a ClassLoader.
 */
public object ClassLoaderDefinition : Function2<Scope, ParametersHolder, ClassLoader> {
    /**
     * Always throws IllegalStateException, so no ClassLoader is produced.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder): ClassLoader {
        error("Stub!")
    }
}
