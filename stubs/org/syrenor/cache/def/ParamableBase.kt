/* Stand-in for the game server: a cache definition that carries params, kept by param id. */
package org.syrenor.cache.def

import org.syrenor.utility.constants.ParamTypeBase

open class ParamableBase {
    val params: MutableMap<Int, Any?> = HashMap()

    open fun getParam(key: ParamTypeBase): Any? = params[key.id]
}
