softTimerPlayer(TimerString("tibeep"), 2) {
    condition { it.position.x < 5000 }
    execute { p, t -> p.toApi().messageGame("beep ${ConditionalTimerApi(t).interval}") }
}
softTimerControllerPlayer(TimerString("tipulse"), 2) {
    execute { c, t -> c.toApi().players.forEach { it.messageGame("pulse") }; ConditionalTimerApi(t).cancel() }
}
controllerPlayer_3cXpJgU("tiglow", 3) {
    timer("tipulse")
    queue { toApi().players.forEach { it.messageGame("lit ${toApi().source.position.x}") } }
    queueLoop { n -> toApi().players.forEach { it.messageGame("glow $n") } }
}
controllerPlayer_3cXpJgU("tifind", 1) {
    queue { findAll(4) { it.toApi().messageGame("found") } }
}
onCommand("ti") { p, a ->
    when (a.selectString(0)) {
        "start" -> p.launchSoftTimer(a.selectString(1), null)
        "stop" -> p.cancelTimer("tibeep")
        "glow" -> p.launchController("tiglow", position = p.position)
        "find" -> p.launchController("tifind", position = p.position)
        else -> p.messageGame("${"tibeep" in p} ${p.findController("tiglow") != null}")
    }
}
