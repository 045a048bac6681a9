import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.combat.projectile.ProjectileApi

// Shoots an arrow at Hans: the hit lands with it, 30 client cycles a tick.
onCommand("shoot") { player, _ ->
    val hans = player.findNpc("hans")!!
    val cycles = ProjectileApi("arrow").send(player, hans)
    hans.hit(player) { damage(1..3).type(HitClass.RANGED); delayClient(cycles); delay(cycles / 30) }
}

// A graphic and a sound on the player's tile, the teleport graphic two tiles east.
onCommand("flash") { player, _ ->
    val tile = player.position.toApi()
    tile.spotanim(86, 10)
    tile.playSound(2277, radius = 5)
    tile.translate(2).spotanim("teleport")
}
