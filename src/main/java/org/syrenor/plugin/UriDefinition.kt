package org.syrenor.plugin

import java.net.URI

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields a java.net.URI.
 */
public object UriDefinition : Function2<Scope, ParametersHolder, URI> {
    /**
     * Always throws IllegalStateException, so no URI is produced.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder): URI {
        error("Stub!")
    }
}
