package org.syrenor.plugin.api

import kotlin.script.experimental.api.ScriptCompilationConfiguration

/**
 * The constructor applies the builder lambda once, when this object is first initialised, to fill
 * in the settings.
 */
object PluginConfiguration : ScriptCompilationConfiguration(PluginConfigurationBuilderLambda)
