/*
 * Stand-in for the game server: an item type from the server's TOML, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class ItemDefSpec(
    val name: String = "",
    val id: Int = -1,
    val consumable: Boolean = false,
    val potion: Boolean = false,
    val bone: Boolean = false,
) : TomlGroupEntry<ItemDefSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
