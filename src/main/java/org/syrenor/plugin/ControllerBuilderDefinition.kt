/*
 * Each invoke wraps the current value of controller_api in a new TomlGrouping of entity controller
 * builders for Koin. No TOML file is loaded or parsed along the way.
 */
package org.syrenor.plugin

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.world.ControllerBuilder
import org.syrenor.game.world.Entity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ControllerBuilderDefinition : (Scope, ParametersHolder) -> TomlGrouping<ControllerBuilder<Entity<*>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TomlGrouping<ControllerBuilder<Entity<*>>> = TomlGrouping(controller_api.value)
}
