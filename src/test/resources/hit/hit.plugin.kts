import org.syrenor.plugin.api.entity.mob.combat.AttackStyle
import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.combat.projectile.ProjectileApi

// Deals the dummy a magic hit of MIN..MAX after DELAY ticks, less the share PRAYER blocks.
onCommand("hit") { p, a ->
    p.findNpc("hitdummy")!!.hit(p) { damage(a.selectInt(0)..a.selectInt(1)).prayer(a.selectString(3).toDouble()).type(HitClass.MAGIC); delay(a.selectInt(2)) }
}
onCommand("stab") { p, _ -> p.findNpc("hitdummy")!!.hit(1, p, 3, AttackStyle.STAB) { p.messageGame("landed") } }
onCommand("shoot") { p, a -> p.messageGame("lands ${ProjectileApi(a.selectString(0)).send(p, p.findNpc("hitdummy")!!)}") }
onCommand("fight") { p, _ ->
    val combat = p.findNpc("hitdummy")!!.combat
    combat.target = p
    p.messageGame("${combat.inCombat} ${(combat.target as Player).name}")
    combat.clear()
    p.messageGame("${combat.inCombat}")
}
