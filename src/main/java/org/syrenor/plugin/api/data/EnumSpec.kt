package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry
import kotlin.sequences.Sequence

/**
 * As a data class, equality, hashCode and copy cover all six constructor values, including the
 * private map and the two type strings.
 */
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
        get() = TODO("Not yet implemented")
    val keys: Set<Key>
        get() = TODO("Not yet implemented")
    val values: Collection<Value>
        get() = TODO("Not yet implemented")
    val entries: Set<Map.Entry<Key, Value>>
        get() = TODO("Not yet implemented")
    fun get(key: Key): Value {
        TODO("Not yet implemented")
    }

    fun getOrNull(key: Key): Value? {
        TODO("Not yet implemented")
    }

    /**
     * Both contains overloads erase to contains(Object) on the JVM, and the distinct JvmName
     * values keep their signatures from clashing.
     */
    @JvmName("containsKeyOp")
    operator fun contains(key: Key): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * When Key and Value are the same type, an in-check matches both overloads and will not
     * compile, so call containsKey or containsValue instead.
     */
    @JvmName("containsValueOp")
    operator fun contains(value: Value): Boolean {
        TODO("Not yet implemented")
    }

    fun containsKey(key: Key): Boolean {
        TODO("Not yet implemented")
    }

    fun containsValue(value: Value): Boolean {
        TODO("Not yet implemented")
    }

    fun randomKey(): Key {
        TODO("Not yet implemented")
    }

    fun randomValue(): Value {
        TODO("Not yet implemented")
    }

    fun entryAsSequence(): Sequence<Map.Entry<Key, Value>> {
        TODO("Not yet implemented")
    }

    fun keysAsSequence(): Sequence<Key> {
        TODO("Not yet implemented")
    }

    fun valuesAsSequence(): Sequence<Value> {
        TODO("Not yet implemented")
    }

    override fun join(entry: EnumSpec<Key, Value>): EnumSpec<Key, Value> {
        TODO("Not yet implemented")
    }

    override fun remove(entry: EnumSpec<Key, Value>): EnumSpec<Key, Value>? {
        TODO("Not yet implemented")
    }

    fun reversed(): EnumSpec<Value, Key> {
        TODO("Not yet implemented")
    }
}
