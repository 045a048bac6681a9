/* Stand-in for the game server: the cache definition of a map object, found by id. */
package org.syrenor.cache.def

open class ObjectDefBase(val id: Int) : ParamableBase() {
    companion object {
        val all: MutableMap<Int, ObjectDefBase> = HashMap()

        fun get(id: Int): ObjectDefBase? = all[id]
    }
}
