package org.syrenor.plugin

import java.io.File
import java.net.URI

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin Definition that yields a java.net.URI.
 */
public object UriDefinition : Function2<Scope, ParametersHolder, URI> {
    /**
     * The URI of the plugin jar the host declared in the resolving scope.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder): URI {
        return `$this$scoped`.get<File>().toURI()
    }
}
