package org.syrenor.plugin

import org.koin.core.module.Module
import org.syrenor.pf4jbr.ScopedGrouping

/**
 * Has the shape of a Koin module block, with Module as the receiver. It declares one scope per
 * plugin, keyed by the plugin's ScopedGrouping, whose definitions PluginModuleScopeBlock gives.
 */
public object PluginModuleModuleBlock : Function1<Module, Unit> {
    public override operator fun invoke(`$this$module`: Module): Unit {
        `$this$module`.scope<ScopedGrouping> { PluginModuleScopeBlock(this) }
    }
}
