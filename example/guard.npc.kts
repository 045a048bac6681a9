import org.syrenor.plugin.api.entity.mob.npc.plugin.melee
import org.syrenor.plugin.api.entity.mob.npc.plugin.ranged
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.table.DropTable
import org.syrenor.plugin.api.table.WeightedTableType
import org.syrenor.utility.constants.NpcTypeString

// The guard strikes whoever stands next to it and shoots from farther off; it calls out as it dies.
npc(NpcTypeString("guard")) {
    combat<Player> {
        attackRange(4)
        selector { npc, target, _, _ -> if (npc.position.isWithinDistance(target.position, 1)) MELEE else RANGED }
        melee("strike") { maxHit { _, _ -> 2 } }
        ranged("shoot") { animation("bow"); projectile("arrow") }
        death { onStart { npc, _ -> npc.say("Help!") } }
    }
    // Its killer always gets bones, a herb of the shared herb table one time in four, then coins three times in four, else bread.
    drops {
        always { add("bones") }
        preroll { add(DropTable.herbDropTable, WeightedTableType.MAIN, 1, 4) }
        main(4) { add("coins", 5, 15, 3); add("bread", 1, 1) }
    }
}

onCommand("smite") { player, _ -> player.findNpc("guard")!!.hit(player) { damage(10) } }
