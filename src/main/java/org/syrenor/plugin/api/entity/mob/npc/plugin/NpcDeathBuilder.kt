/*
 * Holds the two optional death hooks that the combat built by NpcCombatScriptBuilder calls at
 * death start and end, each after its default handling; an unset hook is skipped.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.combat.hit.HitApi
import org.syrenor.plugin.api.entity.mob.npc.Npc

class NpcDeathBuilder {

    var onStart: ((Npc, HitApi) -> Unit)? = null
    var onEnd: ((Npc, HitApi) -> Unit)? = null

    fun onStart(
        onStart: (Npc, HitApi) -> Unit,
    ) {
        this.onStart = onStart
    }

    fun onEnd(
        onEnd: (Npc, HitApi) -> Unit,
    ) {
        this.onEnd = onEnd
    }
}
