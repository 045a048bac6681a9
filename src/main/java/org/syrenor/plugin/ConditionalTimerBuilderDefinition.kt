/*
 * Supplies Koin with a TomlGrouping of conditional timer builders. Each invoke builds a new
 * grouping from the current value of timer_api, and no file is read or parsed here.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConditionalTimerBuilderDefinition : (Scope, ParametersHolder) -> TomlGrouping<ConditionalTimerBuilder<GameIndexable>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<ConditionalTimerBuilder<GameIndexable>> = TomlGrouping(timer_api.value)
}
