@file:JvmName("InterfacePacketBuilderKt")

package org.syrenor.plugin.api.entity.mob.player

/**
 * This Int overload keeps its plain JVM name, while the String overload is renamed.
 */
fun Player.clientscript(id: Int, vararg any: Any) {
    TODO()
}

/**
 * Process a clientscript by its name
 **/
@JvmName("clientscript_dKtFu1c")
fun Player.clientscript(id: String, vararg any: Any) {
    TODO()
}
