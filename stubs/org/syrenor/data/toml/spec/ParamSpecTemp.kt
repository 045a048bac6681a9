/*
 * Stand-in for the game server: a param as read from a plugin's TOML, before its default is typed.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class ParamSpecTemp(val name: String = "", val id: Int = -1, val type: String = "", val default: Any? = null) :
    TomlGroupEntry<ParamSpecTemp>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
