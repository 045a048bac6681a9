/* Stand-in for the game server: the cache definition of a map object, found by id (the stand-in cache has one for every id). */
package org.syrenor.cache.def

open class ObjectDefBase(val id: Int) : ParamableBase() {
    companion object {
        val all: MutableMap<Int, ObjectDefBase> = HashMap()

        fun get(id: Int): ObjectDefBase? = all.getOrPut(id) { ObjectDefBase(id) }
    }
}
