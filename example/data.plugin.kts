class OreRow(row: DbRowString) : DBRowSpec(row) {
    val level: Int? by column(DbColString("ore_level"))
    val gems by multiColumn<Int, Int>(DbColString2("ore_gems"), true)
}

object Pickaxe : StructBase("pickaxe") {
    val level by param(ParamInt("pick_level"))
}

onCommand("ore") { player, args ->
    val ore = args.select<String>()
    val row = OreRow(DbRowString("${ore}_rock"))
    player.messageGame("$ore: level ${row.level}, xp ${Plugin.config(EnumStringInt("ore_xp")).get(ore)}, gems ${row.gems}; a pickaxe needs ${Pickaxe.level}.")
}
