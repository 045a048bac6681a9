/* Stand-in for the game server: the names of cache ids (item id -> name). */
package org.syrenor.data.rscm

object Rscm {
    private val cache = HashMap<Int, String>()

    fun add(id: Int, name: String) = cache.put(id, name)

    fun remove(id: Int) = cache.remove(id)

    fun name(id: Int): String = cache[id] ?: "null"

    /** The id named [name] (or written as a number), or -1. */
    fun lookup(type: Class<*>, name: String): Int = name.toIntOrNull() ?: cache.entries.firstOrNull { it.value == name }?.key ?: -1
}
