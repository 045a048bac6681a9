/* Stand-in for the game server: the cache definition of a map object, found by id (the stand-in cache has one for every id). */
package org.syrenor.cache.def

import org.syrenor.data.toml.spec.ObjDefSpec

open class ObjectDefBase(val id: Int) : ParamableBase() {
    /** Its TOML type, as the plugin's types give it when an object of it spawns. */
    @JvmField
    var typeSpec: ObjDefSpec? = null

    companion object {
        val all: MutableMap<Int, ObjectDefBase> = HashMap()

        fun get(id: Int): ObjectDefBase? = all.getOrPut(id) { ObjectDefBase(id) }
    }
}
