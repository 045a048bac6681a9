/* Stand-in for the game server: a cache definition that carries params, kept by param id. */
package org.syrenor.cache.def

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ParamSpec
import org.syrenor.utility.constants.ParamTypeBase

open class ParamableBase {
    val params: MutableMap<Int, Any?> = HashMap()

    /** The definition's value of [key], or the param's default when it sets none. */
    open fun getParam(key: ParamTypeBase): Any? = params[key.id] ?: TomlGrouping.create("params", ParamSpec::class.java)[key.value]?.default
}
