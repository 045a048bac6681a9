// clock: every 2 ticks the player hears a tick, while in the yard. beacon: a controller lit on the player's tile for 3 ticks.
softTimerPlayer(TimerString("clock"), 2) {
    condition { it.toApi().inArea("yard") }
    execute { player, _ -> player.toApi().messageGame("Tick.") }
}
onCommand("clock") { player, _ -> player.launchSoftTimer("clock", null) }

controllerPlayer_3cXpJgU("beacon", 3) {
    queue { toApi().players.forEach { it.messageGame("The beacon is lit.") } }
    queueLoop { n -> toApi().players.forEach { it.messageGame("It burns (${n + 1}).") } }
}
onCommand("beacon") { player, _ -> player.launchController("beacon", position = player.position) }
