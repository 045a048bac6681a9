onArea(AreaId("arpen")) {
    southWest = coord(4000, 4000, 0)
    northEast = coord(4001, 4001, 0)
}
onArea(AreaId("arfield"))

onCommand("in") { p, a -> p.messageGame("${p.inArea(a.selectString(0))}") }
onCommand("map") { p, _ -> p.messageGame(onInstance { }::class.simpleName!!) }
