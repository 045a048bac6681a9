package org.syrenor.plugin

import org.koin.dsl.ScopeDSL

/**
 * Has the shape of a Koin scope block, with ScopeDSL as the receiver. Invoking it always throws
 * IllegalStateException.
 */
public object PluginModuleScopeBlock : Function1<ScopeDSL, Unit> {
    public override operator fun invoke(`$this$scope`: ScopeDSL): Unit {
        error("Stub!")
    }
}
