/*
 * Stand-in for the game server: a struct (a set of param values), by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.utility.constants.ParamTypeBase

class StructSpecGame(val name: String = "", val id: Int = -1, val params: Map<String, String> = emptyMap()) :
    TomlGroupEntry<StructSpecGame>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }

    operator fun get(key: ParamTypeBase): String? = params[key.value]
}
