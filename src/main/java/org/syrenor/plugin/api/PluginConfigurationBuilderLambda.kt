/*
 * Singleton function over a ScriptCompilationConfiguration.Builder returning Unit, the same shape
 * as the block PluginConfiguration passes to its constructor.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import kotlin.script.experimental.api.ScriptCompilationConfiguration

object PluginConfigurationBuilderLambda : Lambda<Unit>(1), (ScriptCompilationConfiguration.Builder) -> Unit {
    override fun invoke(builder: ScriptCompilationConfiguration.Builder): Unit = throw RuntimeException("stub")
}
