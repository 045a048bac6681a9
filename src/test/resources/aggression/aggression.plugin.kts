// The goblin sets upon a player below combat level 10 within 3 tiles and stabs them.
aggressionPlayer(AggroString("agg_low")) {
    select { filter { it.combatLevel < 10 } }
    execute { it.take(this, 3, 1) { p -> combat.target = p } }
}
npc(NpcTypeString("agggob")) { combat<Player> { melee("stab") { maxHit { _, _ -> 0 } } } }
// The watcher sees the two nearest living mobs within 2 tiles that are not above level 5.
aggressionBoth(AggroString("agg_watch")) {
    baseChecks(true)
    select { filterNot { it.combatLevel > 5 } }
    execute { it.take(this, 2, 2) { m -> m.say("seen") } }
}
