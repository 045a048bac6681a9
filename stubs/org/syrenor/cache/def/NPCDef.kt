/* Stand-in for the game server: the full cache definition of an npc, with its TOML type spec. */
package org.syrenor.cache.def

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.utility.constants.ParamTypeBase

open class NPCDef(val id: Int) : ParamableBase() {
    @JvmField
    var typeSpec: NpcType? = null

    fun getTypeSpec(): NpcType? = typeSpec ?: TomlGrouping.create("npcs", NpcType::class.java)[id]

    /** A param its type spec sets comes first. */
    override fun getParam(key: ParamTypeBase): Any? = getTypeSpec()?.params?.get(key.value) ?: super.getParam(key)
}
