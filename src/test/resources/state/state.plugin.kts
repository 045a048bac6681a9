var Player.quest by varp(VarpName("state_quest"))

onCommand("xp") { p, a ->
    val skill = SkillType.valueOf(a.selectString(0))
    p.addXp(skill, a.selectInt(1).toDouble())
    p.messageGame("${p.getLevel(skill)}/${p.getBaseLevel(skill)} ${p[skill].exp.toLong()}")
}
onCommand("level") { p, a -> p[SkillType.MINING].level = a.selectInt(0) }
onCommand("varp") { p, a -> p.setVarp(a.selectString(0), a.selectInt(1)); p.quest += 1; p.messageGame("${p.getVarp(173)}") }
onCommand("queue") { p, a -> p.strongQueue(delay = a.selectInt(0)) { p.messageGame("queued") } }
onCommand("pray") { p, _ -> p[PrayerApi.PIETY] = !p[PrayerApi.PIETY]; p.messageGame("piety ${p[PrayerApi.PIETY]}") }
onCommand("lock") { p, _ -> val mutex = p.lock(); p.lock = null; p.messageGame("${p.lock}"); p.lock = mutex; p.messageGame("${p.lock === mutex}") }
onCommand("clock") { p, _ -> p.messageGame("${p.runetime("stsand").ticks}") }
