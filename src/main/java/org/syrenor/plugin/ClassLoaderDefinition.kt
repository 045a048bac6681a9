/*
 * Gives each plugin scope one class loader over the plugin's URI, whose parent is the loader of
 * this object's class.
 */
package org.syrenor.plugin

import java.net.URI
import java.net.URLClassLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ClassLoaderDefinition : Function2<Scope, ParametersHolder, ClassLoader> {
    /**
     * A class loader over the plugin jar's URI.
     */
    public override operator fun invoke(`$this$scoped`: Scope, it: ParametersHolder): ClassLoader {
        // get<URI>() resolves UriDefinition, which needs a File in the scope. With parent-first
        // delegation, classes the parent can load come from the parent.
        return URLClassLoader(arrayOf(`$this$scoped`.get<URI>().toURL()), javaClass.classLoader)
    }
}
