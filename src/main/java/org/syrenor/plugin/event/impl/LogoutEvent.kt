package org.syrenor.plugin.event.impl

import org.syrenor.model.entity.player.Player
import org.syrenor.plugin.event.PluginEvent

/**
 * The [player] logs out; [time] is the moment, in milliseconds.
 */
class LogoutEvent(val player: Player, val time: Long) : PluginEvent
