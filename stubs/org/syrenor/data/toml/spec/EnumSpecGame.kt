/*
 * Stand-in for the game server: an enum of the game (a typed key-value table), by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class EnumSpecGame<K, V>(
    val name: String = "",
    val id: Int = -1,
    val keyType: String = "",
    val valueType: String = "",
    val values: Map<K, V> = emptyMap(),
    val default: V? = null,
) : TomlGroupEntry<EnumSpecGame<K, V>>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
