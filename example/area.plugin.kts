// The yard, registered by this script, and a command that says whether the player stands in it.
onArea(AreaId("yard")) {
    southWest = coord(3200, 3200, 0)
    northEast = coord(3203, 3203, 0)
}

onCommand("yard") { player, _ -> player.messageGame("You are ${if (player.inArea("yard")) "in" else "not in"} the yard.") }
