package org.syrenor.plugin.api.data

import org.syrenor.data.toml.spec.EnumSpecTemp

/**
 * The receiver is Any?, so this can be called on null. The suppression only silences
 * unchecked-cast warnings in the body.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.convertApi(type: String): Any? {
    TODO("Not yet implemented")
}

fun EnumSpecTemp.toSpecApi(): EnumSpec<Any, Any> {
    TODO("Not yet implemented")
}
