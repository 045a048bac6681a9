/*
 * Adds lookups to object definitions: names by numeric id drawn from the loaded object specs, an
 * "id:name" API id, the definition's configured spec and typed param reads. Each typed get hands
 * its key to one generic get, which fetches the raw value with getParam and casts it to the asked
 * type. Some overloads then turn that raw value into an API type. Names reach apiId through a
 * lazily created reference to objectNames.
 */
@file:JvmName("ObjectDefExtensionKt")

package org.syrenor.plugin.api.entity.obj

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.spec.ObjDefSpec
import org.syrenor.data.toml.spec.spec_defs_obj
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.game.world.vorbis.PlayerSoundEffect
import org.syrenor.model.map.Position
import org.syrenor.model.map.RawTile
import org.syrenor.model.stat.SkillTypeBase
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.npc.toSoundApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.utility.constants.EnumTypeBase
import org.syrenor.utility.constants.ParamAggro
import org.syrenor.utility.constants.ParamAnim
import org.syrenor.utility.constants.ParamAttr
import org.syrenor.utility.constants.ParamBool
import org.syrenor.utility.constants.ParamCtrl
import org.syrenor.utility.constants.ParamDouble
import org.syrenor.utility.constants.ParamEnum
import org.syrenor.utility.constants.ParamGfx
import org.syrenor.utility.constants.ParamInt
import org.syrenor.utility.constants.ParamItem
import org.syrenor.utility.constants.ParamNpc
import org.syrenor.utility.constants.ParamObject
import org.syrenor.utility.constants.ParamSound
import org.syrenor.utility.constants.ParamStat
import org.syrenor.utility.constants.ParamString
import org.syrenor.utility.constants.ParamStruct
import org.syrenor.utility.constants.ParamTile
import org.syrenor.utility.constants.ParamTimer
import org.syrenor.utility.constants.ParamTypeBase
import org.syrenor.utility.constants.ParamVarbit
import org.syrenor.utility.constants.ParamVarp

/**
 * Lazily loaded mapping of object ids to their rscm names.
 */
private val rscm: Map<Int, String> by lazy { objectNames }

/** Object names by id as the loaded object types give them, read afresh on each lookup. */
internal val objectNames: Map<Int, String> = object : AbstractMap<Int, String>() {
    // Rebuilt from spec_defs_obj on every access, so size, iteration and containsKey see the
    // current specs; where two specs share an id, associate keeps the later name.
    override val entries get() = spec_defs_obj.associate { it.id to it.name }.entries
    // Looks the id up in spec_defs_obj directly instead of building the whole map; an id without a
    // spec gives null.
    override fun get(key: Int) = spec_defs_obj[key]?.name
}

/**
 * The configured spec for this definition, if any.
 */
val ObjectDefBase.spec: ObjDefSpec?
    get() = typeSpec ?: spec_defs_obj.firstOrNull { it.id == id }

/**
 * Returns a concatenated API ID, in the format of:
 * - [int-id] : [rscm-id]
 */
val ObjectDefBase.apiId: String
    get() = id.toObjApi

/**
 * The API ID for this numeric object id.
 */
val Int.toObjApi: String
    get() = "$this:${rscm[this]}"

/**
 * Looks up the param [key] on this definition.
 */
@Suppress("UNCHECKED_CAST")
inline operator fun <T> ObjectDefBase.get(key: ParamTypeBase): T? {
    // The cast is unchecked because T is erased, so a value of the wrong type fails only where the
    // caller uses it as T; a null from getParam stays null.
    return getParam(key) as T?
}

/**
 * Casting the key to ParamTypeBase makes each overload here call the generic get above instead of
 * calling itself.
 */
operator fun ObjectDefBase.get(key: ParamBool): Boolean? = get<Boolean>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamInt): Int? = get<Int>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamDouble): Double? = get<Double>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamString): String? = get<String>(key as ParamTypeBase)

/**
 * The RawTile is copied into a Position, so x 3200, y 3200, level 0 becomes Position(3200, 3200,
 * 0).
 */
operator fun ObjectDefBase.get(key: ParamTile): Position? = get<RawTile>(key as ParamTypeBase)?.let { Position(it.x, it.y, it.level) }

/**
 * The raw SkillTypeBase goes through SkillType.fromType; a missing param stays null and skips it.
 */
operator fun ObjectDefBase.get(key: ParamStat): SkillType? = get<SkillTypeBase>(key as ParamTypeBase)?.let { SkillType.fromType(it) }

operator fun ObjectDefBase.get(key: ParamNpc): NPCDefBase? = get<NPCDefBase>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamObject): ObjectDefBase? = get<ObjectDefBase>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamItem): ItemDefBase? = get<ItemDefBase>(key as ParamTypeBase)

/**
 * The param is read as a PlayerSoundEffect, then wrapped with toSoundApi.
 */
operator fun ObjectDefBase.get(key: ParamSound): SoundApi? = get<PlayerSoundEffect>(key as ParamTypeBase)?.toSoundApi()

operator fun ObjectDefBase.get(key: ParamAnim): Animation? = get<Animation>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamGfx): Graphic? = get<Graphic>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamEnum): EnumTypeBase? = get<EnumTypeBase>(key as ParamTypeBase)

/**
 * From here on, varp, varbit, attr, struct, timer, aggro and ctrl params come back as their raw
 * String, unconverted.
 */
operator fun ObjectDefBase.get(key: ParamVarp): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamVarbit): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamAttr): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamStruct): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamTimer): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamAggro): String? = get<String>(key as ParamTypeBase)

operator fun ObjectDefBase.get(key: ParamCtrl): String? = get<String>(key as ParamTypeBase)
