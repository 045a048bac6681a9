package org.syrenor.plugin.action.impl

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * The interface [spec] opened for [player].
 */
class IfOpenAction(val player: Player, val spec: InterfaceSpec)
