onCommand("train") { player, _ ->
    player.addXp(SkillType.MINING, 100.0)
    player.setVarp("quest_points", player.getVarp("quest_points") + 1)
    player[PrayerApi.PROTECT_FROM_MELEE] = !player[PrayerApi.PROTECT_FROM_MELEE]
    player.messageGame("Mining ${player.getLevel(SkillType.MINING)}, melee protected: ${player[PrayerApi.PROTECT_FROM_MELEE]}.")
    player.weakQueue(delay = 2) { player.messageGame("You feel rested.") }
}
