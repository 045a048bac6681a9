import org.syrenor.model.map.Position as Tile
import org.syrenor.plugin.api.suspend.toMobApi
import org.syrenor.process.event.Event

onCommand("dir") { p, a ->
    val d = Direction.get(a.selectInt(0), a.selectInt(1))
    p.messageGame("$d ${d.bias(true)} ${d.bias(false)} ${d.bias(DirectionBias.WEST)}")
}

onCommand("area") { p, a ->
    val me = OccupiedArea(p.position, a.selectInt(0))
    val other = OccupiedArea(Tile(a.selectInt(1), a.selectInt(2), a.selectIntOptional(3, 0)))
    p.messageGame("${me.distanceTo(other)} ${me.isInMeleeDistance(other)} ${me.canMelee(other)} ${me.occupiedTiles.size} ${me.center}")
}

onCommand("path") { p, a ->
    val (x, y) = a.selectInt(0) to a.selectInt(1)
    val route = RouteFinder.smart(p.position.toApi(), Position(x, y, 0))
    val sight = RouteFinder.hasLineOfSight(p.position.x, p.position.y, x, y)
    p.messageGame("${route.success} ${route.joinToString(" ") { "${it.x},${it.y}" }} sight $sight")
}

onCommand("near") { p, a ->
    p.messageGame(p.position.toApi().findPlayers(a.selectInt(0), a.selectInt(1)) { it.name != p.name }.joinToString(" ") { it.name })
}

onCommand("wait") { p, a ->
    val tile = Tile(a.selectInt(0), a.selectInt(1))
    Event { p.messageGame("on ${toMobApi(p).waitForTile(tile)}") }.submit()
}

onCommand("yard") { p, _ -> p.messageGame("${p.inArea("posyard")}") }
