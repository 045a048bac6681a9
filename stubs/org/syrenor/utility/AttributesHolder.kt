/* Stand-in for the game server: the attributes of an entity, by String key. */
package org.syrenor.utility

@Suppress("UNCHECKED_CAST")
open class AttributesHolder {
    val attributes: MutableMap<String, Any?> = HashMap()

    operator fun <T> set(id: String, value: T) { attributes[id] = value }

    operator fun <T> get(id: String): T? = attributes[id] as T?

    fun <T> getOrDefault(id: String, default: T): T = if (id in attributes) attributes[id] as T else default
}
