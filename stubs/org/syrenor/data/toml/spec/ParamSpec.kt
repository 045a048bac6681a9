/*
 * Stand-in for the game server: a param (a typed key of structs and types), by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class ParamSpec<T>(val name: String = "", val id: Int = -1, val type: String = "", val default: T? = null) :
    TomlGroupEntry<ParamSpec<T>>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
