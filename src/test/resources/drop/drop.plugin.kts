import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.table.table

// Always bones and 5-10 coins; a gem at 1/8; a herb in one main roll of four; the charm for dr_ann alone.
val goblin = table<PlayerNpcTable> {
    always { add("dr_bones"); add("dr_coins", 5, 10) }
    preroll { add("dr_gem", 1, 8) }
    main(4) { add("dr_herb", 1, 1); nothing(3) }
    tertiary { table("charm", { it.player.name == "dr_ann" }) { add("dr_charm", 1, 1) } }
}
npc(NpcTypeString("dr_goblin")) { drops(goblin) }

// A tertiary entry outside a named table at 1/1; gems at 1/100, 1/101, 1/103, 1/107 and 1/109.
val mixed = table<PlayerNpcTable> {
    tertiary { add("dr_bones", 1, 1) }
    preroll { listOf(100, 101, 103, 107, 109).forEach { add("dr_gem", 1, it) } }
}

// Rolls the table (the goblin's, or mixed if named) N times for the player: how many of each item came up.
onCommand("roll") { p, a ->
    val npc = p.findNpc("dr_goblin")!!
    val items = (1..a.selectInt(0)).flatMap { (if (a.arguments.size > 1) mixed else goblin).roll(PlayerNpcTable(p, npc)) }
    p.messageGame(items.groupingBy { it.id.itemType }.eachCount().toSortedMap().toString())
}
onCommand("kill") { p, _ -> p.findNpc("dr_goblin")!!.hit(0, p, 20, null) { } }
