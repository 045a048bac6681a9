/* Stand-in for the game server: the cache definition of an npc, found by id (the stand-in cache has one for every id); params live on [backing]. */
package org.syrenor.cache.def

import org.syrenor.utility.constants.ParamTypeBase

open class NPCDefBase(val backing: NPCDef) : ParamableBase() {
    val id: Int get() = backing.id

    override fun getParam(key: ParamTypeBase): Any? = backing.getParam(key)

    companion object {
        val all: MutableMap<Int, NPCDefBase> = HashMap()

        fun get(id: Int): NPCDefBase? = all.getOrPut(id) { NPCDefBase(NPCDef(id)) }
    }
}
