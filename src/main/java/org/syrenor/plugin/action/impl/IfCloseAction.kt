package org.syrenor.plugin.action.impl

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * The interface [spec] closed for [player].
 */
class IfCloseAction(val player: Player, val spec: InterfaceSpec)
