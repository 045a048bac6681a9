/*
 * Wraps a typed key-to-value map from a TOML group with an optional default value. Lookups fall
 * back to that default when a key maps to nothing. Membership tests look only at the map itself.
 * join and remove let entries of the same group overlay or subtract one another, and reversed
 * builds a value-to-key spec. Each of these returns a new spec and leaves the original unchanged.
 */
package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry
import kotlin.sequences.Sequence

data class EnumSpec<Key, Value>(
    @JsonProperty("id") override val entryId: Int,
    @JsonProperty("name") override val entryName: String,
    private val keyType: String,
    private val valueType: String,
    private val map: Map<Key, Value>,
    val default: Value? = null,
) : TomlGroupEntry<EnumSpec<Key, Value>>() {
    companion object {

    }

    val size: Int
        get() = map.size
    val keys: Set<Key>
        get() = map.keys
    val values: Collection<Value>
        get() = map.values
    val entries: Set<Map.Entry<Key, Value>>
        get() = map.entries
    fun get(key: Key): Value {
        // A key whose map value is null also falls through to the default. The call throws only
        // when both are null.
        return map[key] ?: default ?: error("No value for $key in enum $entryName")
    }

    fun getOrNull(key: Key): Value? {
        return map[key] ?: default
    }

    /**
     * Both contains overloads take generic parameters, which erase to the same JVM signature.
     * Distinct JVM names keep them from clashing.
     */
    @JvmName("containsKeyOp")
    operator fun contains(key: Key): Boolean {
        // This ignores the default, so contains(k) can be false while get(k) still returns a
        // value.
        return map.containsKey(key)
    }

    @JvmName("containsValueOp")
    operator fun contains(value: Value): Boolean {
        return map.containsValue(value)
    }

    fun containsKey(key: Key): Boolean {
        return map.containsKey(key)
    }

    fun containsValue(value: Value): Boolean {
        return map.containsValue(value)
    }

    fun randomKey(): Key {
        // Throws NoSuchElementException when the map is empty, as does randomValue.
        return map.keys.random()
    }

    fun randomValue(): Value {
        return map.values.random()
    }

    fun entryAsSequence(): Sequence<Map.Entry<Key, Value>> {
        return map.entries.asSequence()
    }

    fun keysAsSequence(): Sequence<Key> {
        return map.keys.asSequence()
    }

    fun valuesAsSequence(): Sequence<Value> {
        return map.values.asSequence()
    }

    override fun join(entry: EnumSpec<Key, Value>): EnumSpec<Key, Value> {
        // On a shared key, entry's value wins, so {1: a, 2: b} joined with {2: c} gives {1: a, 2:
        // c}. The default is entry's unless that is null.
        return copy(map = map + entry.map, default = entry.default ?: default)
    }

    override fun remove(entry: EnumSpec<Key, Value>): EnumSpec<Key, Value>? {
        // Keys are removed whatever their values. An emptied map yields null.
        return (map - entry.map.keys).takeIf { it.isNotEmpty() }?.let { copy(map = it) }
    }

    fun reversed(): EnumSpec<Value, Key> {
        // The key and value type names swap. Duplicate values keep the last key, so {1: a, 2: a}
        // reverses to {a: 2}. No default is carried over.
        return EnumSpec(entryId, entryName, valueType, keyType, map.entries.associate { (k, v) -> v to k })
    }
}
