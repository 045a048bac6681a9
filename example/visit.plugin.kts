import org.syrenor.model.map.Position as Tile
import org.syrenor.model.map.route.misc.CollisionStrategyType
import org.syrenor.plugin.api.suspend.toMobApi
import org.syrenor.process.event.Event

// Walks up to the nearest npc, round what blocks the way, and says when it is there.
onCommand("visit") { player, _ ->
    val npc = player.position.toApi().findNpcs(10).minByOrNull { player.position.getDistance(it.position) }
        ?: return@onCommand player.messageGame("No npc near.")
    val route = RouteFinder.dumb(player, npc, CollisionStrategyType.Normal)
    player.messageGame("Path: ${route.joinToString(" ") { "${it.x},${it.y}" }}")
    val end = route.last().let { Tile(it.x, it.y, player.position.height) }
    player.walkTo(end)
    Event { player.messageGame("There after ${toMobApi(player).waitForTile(end)} ticks.") }.submit()
}
