package org.syrenor.plugin

import org.koin.core.module.Module

/**
 * Has the shape of a Koin module block, with Module as the receiver. Invoking it always throws
 * IllegalStateException.
 */
public object PluginModuleModuleBlock : Function1<Module, Unit> {
    public override operator fun invoke(`$this$module`: Module): Unit {
        error("Stub!")
    }
}
