package org.syrenor.plugin.action.impl

import org.syrenor.model.entity.player.Player

/**
 * The [player] typed the command [name] with its [arguments].
 */
class CommandAction(val name: String, val arguments: Array<String>, val player: Player)
