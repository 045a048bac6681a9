/*
 * Stand-in for the game server: an enum as read from a plugin's TOML, before its keys and values
 * are given their types.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class EnumSpecTemp(
    val name: String = "",
    val id: Int = -1,
    val keyType: String = "",
    val valueType: String = "",
    val values: Map<String, Any?> = emptyMap(),
    val default: Any? = null,
) : TomlGroupEntry<EnumSpecTemp>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
