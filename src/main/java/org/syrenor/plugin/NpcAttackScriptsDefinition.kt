package org.syrenor.plugin

import org.syrenor.plugin.api.entity.mob.npc.plugin.NpcAttackScript
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The attack scripts of every plugin's npcs, by npc id: the one map every plugin's scope resolves. */
internal val attackScriptsGlobal = HashMap<Int, List<NpcAttackScript<*>>>()

/**
 * Koin definition shape; each Int key maps to a list of attack scripts.
 */
internal object NpcAttackScriptsDefinition : (Scope, ParametersHolder) -> Map<Int, List<NpcAttackScript<*>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Map<Int, List<NpcAttackScript<*>>> = attackScriptsGlobal
}
