import org.syrenor.plugin.api.suspend.PauseEvent

var Player.mobMood: String by attrOrElse("mob_mood", "calm")
var Player.mobNote: String? by attrNullable("mob_note")
var Player.mobDir: Direction by attrEnum("mob_dir", Direction.NORTH)
var Player.mobCount: Int by attr("mob_count")

onCommand("attrs") { p, _ ->
    p.messageGame("${p.mobMood} ${p.mobNote} ${p.mobDir}")
    p.mobMood = "glad"; p.mobNote = "hi"; p.mobDir = Direction.SOUTH; p.mobCount = 3
    p.messageGame("${p.mobMood} ${p.mobNote} ${p.mobDir} ${p.mobCount}")
}

var guard: Npc? = null
onCommand("call") { p, _ ->
    val npc = Npc("mobguard").spawn(p.position.translate(1, 0))
    guard = npc
    npc.say("Halt!")
    p.messageGame("${npc.id} ${npc.playAnimation("mobwave")} ${npc.playAnimation("nosuch")}")
}
onCommand("dismiss") { _, _ -> guard!!.remove() }
onCommand("find") { p, _ -> p.messageGame("${p.findNpc("mobguard")?.id}") }
onCommand("slay") { p, _ -> guard!!.hit(p) { damage(10) } }
onCommand("later") { _, _ -> guard!!.aiQueue("mob_later", 2) { guard!!.say("later") } }

onCommand("near") { p, a ->
    val policy = MobFinderApi.ZoneFindPolicy.valueOf(a.selectString(2))
    val found = MobFinderApi.findTargets<Player>(p.position, a.selectInt(0), a.selectInt(1), policy, MobFinderApi.WithinZoneFindPolicy.ORDERED) { it.name != p.name }
    p.messageGame(found.joinToString(" ") { it.name })
}

onCommand("meet") { p, a ->
    guard!!.interact(p, a.selectInt(0))
    guard!!.faceLock(p)
}

class Ping(val text: String) : PauseEvent
onCommand("await") { p, _ -> p.messageGame("got ${p.pause(Ping::class).text}") }
onCommand("ping") { p, a -> p.submitCoroutineEvent(Ping(a.selectString(0))) }
