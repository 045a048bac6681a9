// The goblin sets upon a player below combat level 10 within 2 tiles of it, and stabs them.
aggressionPlayer(AggroString("goblin_aggro")) {
    select { filter { it.combatLevel < 10 } }
    execute { it.take(this, 2, 1) { player -> combat.target = player } }
}
npc(NpcTypeString("goblin")) { combat<Player> { attackRange(1); melee("stab") { maxHit { _, _ -> 1 } } } }
