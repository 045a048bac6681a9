/*
 * Stand-in for the game server: the entries of one kind, by name and by id. Entries that share a
 * name are joined; a grouping's entries can be taken out again (a plugin's, on unload).
 */
package org.syrenor.data.toml

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.toml.TomlMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

open class TomlGrouping<T>(val name: String = "") : Iterable<T> {
    private val byName = LinkedHashMap<String, T>()
    private val byId = HashMap<Int, T>()

    val size: Int get() = byName.size

    operator fun get(name: String): T? = byName[name]

    operator fun get(id: Int): T? = byId[id]

    /** The name the entry of id [id] is held under. */
    fun nameOf(id: Int): String? = byId[id]?.let { entry -> byName.entries.first { it.value === entry }.key }

    override fun iterator(): Iterator<T> = byName.values.toList().iterator()

    /** Adds [entry] under [name], joining it with an entry already of that name. */
    fun add(name: String, entry: T) {
        val old = byName[name]
        @Suppress("UNCHECKED_CAST")
        put(name, if (old is TomlGroupEntry<*>) (old as TomlGroupEntry<T>).join(entry) else entry)
    }

    fun add(entry: T) = add((entry as TomlGroupEntry<*>).entryName, entry)

    /** Adds every entry of [other]. */
    fun join(other: TomlGrouping<T>) = other.byName.forEach { (name, entry) -> add(name, entry) }

    /** Takes the entries of [other] out of this grouping again. */
    fun remove(other: TomlGrouping<T>) = other.byName.forEach { (name, entry) -> remove(name, entry) }

    fun remove(name: String, entry: T) {
        val old = byName[name] ?: return
        @Suppress("UNCHECKED_CAST")
        val left = if (old is TomlGroupEntry<*> && old !== entry) (old as TomlGroupEntry<T>).remove(entry) else null
        byName.remove(name)
        byId.values.remove(old)
        if (left != null) put(name, left)
    }

    private fun put(name: String, entry: T) {
        byName[name]?.let { byId.values.remove(it) }
        byName[name] = entry
        (entry as? TomlGroupEntry<*>)?.entryId?.let { byId[it] = entry }
    }

    companion object {
        val mapper: TomlMapper = TomlMapper().apply {
            registerKotlinModule()
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        private val shared = ConcurrentHashMap<String, TomlGrouping<*>>()

        /** The host's shared grouping of that name. */
        @Suppress("UNCHECKED_CAST")
        fun <T> create(name: String, type: Class<T>): TomlGrouping<T> =
            shared.getOrPut(name) { TomlGrouping<T>(name) } as TomlGrouping<T>

        /**
         * Parses one TOML file: each top-level table is an entry, named by its key unless it
         * gives a name of its own; a top-level `name = id` line is an entry of that name and id.
         */
        fun <T> parse(name: String, input: InputStream, type: Class<T>): TomlGrouping<T> {
            val grouping = TomlGrouping<T>(name)
            val tree = mapper.readTree(input)
            tree.fields().forEach { (key, node) ->
                if (node is ObjectNode) {
                    if (!node.has("name")) node.put("name", key)
                    grouping.add(key, mapper.treeToValue(node, type))
                } else if (node.isInt) grouping.add(key, mapper.treeToValue(mapper.createObjectNode().put("name", key).put("id", node.asInt()), type))
            }
            return grouping
        }
    }
}
