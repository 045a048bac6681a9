/*
 * Lets a player run a client script by numeric id, or by name resolved through Plugin.cs2s to its
 * id.
 */
@file:JvmName("InterfacePacketBuilderKt")

package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.plugin.api.Plugin

fun Player.clientscript(id: Int, vararg any: Any) {
    backing.interfaces.runClientScript(id, *any)
}

/**
 * Process a clientscript by its name
 **/
@JvmName("clientscript_dKtFu1c")
fun Player.clientscript(id: String, vararg any: Any) {
    // An unknown name throws IllegalStateException here, before anything is sent.
    clientscript((Plugin.cs2s[id] ?: error("No clientscript $id")).id, *any)
}
