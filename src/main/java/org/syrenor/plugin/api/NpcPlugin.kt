/*
 * Script base for files ending in npc.kts, compiled with NpcPluginConfiguration and run as a
 * Plugin over the given jar and scope.
 */
package org.syrenor.plugin.api

import java.io.File
import kotlin.script.experimental.annotations.KotlinScript
import org.syrenor.pf4jbr.ScopedGrouping

@KotlinScript(
    displayName = "NpcPlugin",
    fileExtension = "npc.kts",
    compilationConfiguration = NpcPluginConfiguration::class
)
open class NpcPlugin(jar: File, scope: ScopedGrouping) : Plugin(jar, scope) {

}
