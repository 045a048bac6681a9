package org.syrenor.plugin.api

import kotlin.script.experimental.api.ScriptAcceptedLocation
import kotlin.script.experimental.api.ScriptCompilationConfiguration
import kotlin.script.experimental.api.acceptedLocations
import kotlin.script.experimental.api.compilerOptions
import kotlin.script.experimental.api.defaultImports
import kotlin.script.experimental.api.ide
import kotlin.script.experimental.jvm.dependenciesFromCurrentContext
import kotlin.script.experimental.jvm.jvm
import kotlin.script.experimental.jvm.jvmTarget

/**
 * The settings of every plugin.kts script, applied once, when this object is first initialised.
 */
object PluginConfiguration : ScriptCompilationConfiguration(
    {
        jvm {
            // Scripts see the host's entire classpath.
            dependenciesFromCurrentContext(wholeClasspath = true)
            // The api's inline functions are built for JVM 17, so scripts are too.
            jvmTarget("17")
        }
        // The api packages scripts use, and the constant kinds their ids are given in.
        defaultImports(
            "org.syrenor.plugin.api.*",
            "org.syrenor.plugin.api.container.*",
            "org.syrenor.plugin.api.data.*",
            "org.syrenor.plugin.api.entity.*",
            "org.syrenor.plugin.api.entity.grounditem.*",
            "org.syrenor.plugin.api.entity.mob.*",
            "org.syrenor.plugin.api.entity.mob.npc.*",
            "org.syrenor.plugin.api.entity.mob.npc.plugin.*",
            "org.syrenor.plugin.api.entity.mob.player.*",
            "org.syrenor.plugin.api.entity.mob.player.dialogue.*",
            "org.syrenor.plugin.api.entity.obj.*",
            "org.syrenor.plugin.api.table.*",
            "org.syrenor.plugin.api.ui.*",
            "org.syrenor.utility.constants.*",
        )
        compilerOptions.append("-Xlambdas=indy")
        ide {
            acceptedLocations(ScriptAcceptedLocation.Everywhere)
        }
    }
)
