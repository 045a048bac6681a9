import org.syrenor.cache.def.ItemDefBase

class DatFish(row: DbRowString) : DBRowSpec(row) {
    val level: Int? by column(DbColString("dat_level"))
    val catches by multiColumn<Int, Int>(DbColString2("dat_catch"), true)
}

object DatSword : StructBase("dat_sword") {
    val damage by param(ParamInt("dat_damage"))
    val spot by paramNullable(ParamTile("dat_spot"))
    val speed by paramNullable(ParamInt("dat_speed"))
    val name by param(ParamString("dat_name"))
}

val ItemDefBase.datValue by param<ItemDefBase>(ParamInt("dat_value"))
val ItemDefBase.datQuest by param<ItemDefBase>(ParamVarp("dat_quest"))

onCommand("enum") { p, a ->
    val tiers = Plugin.config(EnumIntString("dat_tiers"))
    p.messageGame("${tiers.get(a.selectInt(0))} ${tiers.reversed().get("iron")} ${Plugin.config(EnumStringStat("dat_skills")).get("rock")}")
}
onCommand("fish") { p, a -> DatFish(DbRowString(a.select())).let { p.messageGame("${it.level} ${it.catches} ${it.table.toRowSpec<DatFish>().values.map { r -> r.level }}") } }
onCommand("sword") { p, _ -> p.messageGame("${DatSword.damage} ${DatSword.spot?.x} ${DatSword.speed}") }
onCommand("value") { p, a -> p.messageGame("${ItemDefBase.get(a.selectInt(0))!!.datValue}") }
onCommand("quest") { p, a -> p.messageGame("${ItemDefBase.get(a.selectInt(0))!!.datQuest}") }
onCommand("colour") { p, a -> p.messageGame(Plugin.config(EnumIntString("dat_colours")).get(a.selectInt(0))) }
onCommand("sword_name") { p, _ -> p.messageGame(DatSword.name) }
