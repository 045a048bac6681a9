/* Stand-in for the game server: the cache definition of an item, found by id (the stand-in cache has one for every id). */
package org.syrenor.cache.def

import org.syrenor.utility.constants.ParamTypeBase

open class ItemDefBase(val id: Int) : ParamableBase() {
    /** The param of id [id]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(id: Int): T? = params[id] as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: ParamTypeBase, type: Class<T>): T? = getParam(key) as T?

    companion object {
        val all: MutableMap<Int, ItemDefBase> = HashMap()

        fun get(id: Int): ItemDefBase? = all.getOrPut(id) { ItemDefBase(id) }
    }
}
