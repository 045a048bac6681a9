/*
 * Compilation settings for npc.kts scripts: they compile against the host's whole classpath,
 * target JVM 17, get Npc imported by default, compile lambdas through invokedynamic, and are
 * accepted by the IDE in any location.
 */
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

object NpcPluginConfiguration : ScriptCompilationConfiguration(
    {
        jvm {
            dependenciesFromCurrentContext(wholeClasspath = true)
            // The api's inline functions are built for JVM 17, so scripts are too.
            jvmTarget("17")
        }
        /**
         * Lets scripts refer to Npc without their own import.
         */
        defaultImports("org.syrenor.plugin.api.entity.mob.npc.Npc")
        /**
         * Compiles script lambdas with invokedynamic instead of generating a class for each
         * lambda.
         */
        compilerOptions.append("-Xlambdas=indy")
        ide {
            acceptedLocations(ScriptAcceptedLocation.Everywhere)
        }
    }
)
