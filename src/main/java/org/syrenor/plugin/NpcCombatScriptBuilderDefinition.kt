/*
 * Gives Koin a TomlGrouping of npc combat script builders over MobApi. Each invoke builds it anew
 * from the current value of combat_script_api, not from parsed files.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.plugin.NpcCombatScriptBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NpcCombatScriptBuilderDefinition : (Scope, ParametersHolder) -> TomlGrouping<NpcCombatScriptBuilder<MobApi >> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<NpcCombatScriptBuilder<MobApi >> = TomlGrouping(combat_script_api.value)
}
