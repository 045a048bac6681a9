import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.combat.projectile.ProjectileApi

// Shoots an arrow at Hans: the hit lands with it, 30 client cycles a tick.
onCommand("shoot") { player, _ ->
    val hans = player.findNpc("hans")!!
    val cycles = ProjectileApi("arrow").send(player, hans)
    hans.hit(player) { damage(1..3).type(HitClass.RANGED); delayClient(cycles); delay(cycles / 30) }
}
