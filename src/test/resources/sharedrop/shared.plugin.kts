import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.table.ConditionalItem
import org.syrenor.plugin.api.table.DropTable
import org.syrenor.plugin.api.table.mainTable
import org.syrenor.plugin.api.table.noneItem

// Rolls a shared table N times against the nearest sd_rat: the ids rolled, then the ids the table holds.
val tables = mapOf(
    "herb" to DropTable.herbDropTable, "talisman" to DropTable.talismanDropTable, "fossil" to DropTable.fossilDropTable,
    "gem" to mainTable<PlayerNpcTable>(1) { add(1, noneItem, DropTable.gemDropCondition(1)) })
onCommand("roll") { p, a ->
    val table = tables.getValue(a.selectString(0))
    val rolled = (1..a.selectInt(1)).flatMap { table.rollFull(1, PlayerNpcTable(p, p.findNpc("sd_rat")!!)) }.map { it.id }
    val held = mutableListOf<String>().apply { table.all { entry, _, _ -> if (entry is ConditionalItem) add(entry.id) } }
    p.messageGame("${rolled.toSortedSet()} ${held.toSortedSet()}")
}
