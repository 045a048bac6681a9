/*
 * Turns raw config values into typed API objects chosen by a type name, such as numbers, tiles,
 * stats, definitions, effects and named game constants. convertApi does the conversion. The two
 * toSpecApi extensions use it to build an EnumSpec, either from a plugin's own enum spec or, by
 * first copying its fields with keys turned to text, from a game enum.
 */
package org.syrenor.plugin.api.data

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.spec.EnumSpecGame
import org.syrenor.data.toml.spec.EnumSpecTemp
import org.syrenor.game.world.model.Graphic
import org.syrenor.plugin.api.entity.AnimationApi
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.utility.constants.AggroString
import org.syrenor.utility.constants.AttrString
import org.syrenor.utility.constants.EnumTypeBase
import org.syrenor.utility.constants.ParamTypeBase
import org.syrenor.utility.constants.StructString
import org.syrenor.utility.constants.TimerString
import org.syrenor.utility.constants.VarbitString
import org.syrenor.utility.constants.VarpString

/**
 * A null receiver gives null, and the type name is matched case-insensitively. Malformed text
 * throws: a bad number fails in toInt and an unknown stat name fails in valueOf. A tile needs at
 * least two parts, so "3200, 3201" gives Position(3200, 3201, 0).
 */
@Suppress("UNCHECKED_CAST")
fun Any?.convertApi(type: String): Any? {
    // A raw value reads as text: a number or name, a tile as "x,y" or "x,y,plane", a stat by name.
    val raw = this?.toString() ?: return null
    return when (type.lowercase()) {
        "bool" -> raw.toBoolean()
        "int" -> raw.toInt()
        "double" -> raw.toDouble()
        "string" -> raw
        "tile" -> raw.split(",").map { it.trim().toInt() }.let { Position(it[0], it[1], it.getOrElse(2) { 0 }) }
        "stat" -> SkillType.valueOf(raw.uppercase())
        "npc" -> NPCDefBase.get(raw.toInt())
        "object" -> ObjectDefBase.get(raw.toInt())
        "item" -> ItemDefBase.get(raw.toInt())
        "sound" -> SoundApi(raw.toInt())
        "anim" -> AnimationApi(raw.toInt())
        "gfx" -> GraphicsApi(Graphic(raw.toInt()))
        "enum" -> object : EnumTypeBase(raw) {}
        "param" -> object : ParamTypeBase(raw) {}
        "struct" -> StructString(raw)
        "varp" -> VarpString(raw)
        "varbit" -> VarbitString(raw)
        "aggro" -> AggroString(raw)
        "timer" -> TimerString(raw)
        "attr" -> AttrString(raw)
        else -> error("Unknown type $type")
    }
}

/**
 * Each key and value is converted by its declared type. The !! throws for a null key or value.
 * Keys that become equal after conversion keep the last value. A null default stays null.
 */
fun EnumSpecTemp.toSpecApi(): EnumSpec<Any, Any> {
    return EnumSpec(id, name, keyType, valueType, values.entries.associate { (k, v) -> k.convertApi(keyType)!! to v.convertApi(valueType)!! }, default.convertApi(valueType))
}

/** A game enum (`enum_game.toml`) gives the same spec as a plugin's own enum of its fields. */
fun EnumSpecGame<Any, Any>.toSpecApi(): EnumSpec<Any, Any> = EnumSpecTemp(name, id, keyType, valueType, values.mapKeys { it.key.toString() }, default).toSpecApi()
