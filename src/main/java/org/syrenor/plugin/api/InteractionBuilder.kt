/*
 * Fixes InteractionBuilderOp's op block to a handler taking player and entity, returning Unit.
 */
package org.syrenor.plugin.api

import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.player.Player

open class InteractionBuilder<E : EntityApi<*, *>> : InteractionBuilderOp<E, (@kotlin.ParameterName(name = "player") Player, @kotlin.ParameterName(name = "entity") E) -> Unit>()
