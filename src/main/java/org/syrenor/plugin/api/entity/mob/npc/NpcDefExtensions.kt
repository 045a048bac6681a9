/*
 * Adds extension members to npc definitions that look up the npc type spec and its string id, read
 * the drop tables kept in NpcDefExtension.drops, and read cache params by typed key. Every get
 * operator reads backing.getParam(key) and casts the result to the type that fits the key's kind.
 * Tile, stat and sound params are converted into API types, and a missing param gives null.
 * Assigning drops through a definition always throws, so tables reach the map only by writing to
 * NpcDefExtension.drops. JvmName makes Java callers see these members on NpcDefExtensionKt.
 */
@file:JvmName("NpcDefExtensionKt")

package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDef
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.game.world.vorbis.PlayerSoundEffect
import org.syrenor.model.map.Position
import org.syrenor.model.map.RawTile
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.plugin.api.table.WeightedTableBuilder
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
import org.syrenor.model.stat.SkillTypeBase

private val rscm: Map<Int, String> by lazy {
    mapOf()
}

/**
 * Null when the definition has no type spec.
 */
val NPCDefBase.spec: NpcType? get() = backing.getTypeSpec()
/**
 * Looks the cache id up in the "npcs" grouping and throws IllegalStateException when no type has
 * that id.
 */
val Int.toNpcApi: String
    get() = spec<NpcType>(this).id
val NPCDefBase.apiId: String get() = spec<NpcType>(this.id).id
/**
 * Null when no table was registered for this id. Assignment throws on every call.
 */
var NPCDef.drops: WeightedTableBuilder<PlayerNpcTable>?
    get() = NpcDefExtension.drops[this.id]
    set(value) {
        throw Exception("Cannot set drop tables from npc definitions")
    }
/**
 * Reads the same map as the NPCDef version. Which of the two is called depends on the receiver's
 * static type.
 */
var NPCDefBase.drops: WeightedTableBuilder<PlayerNpcTable>?
    get() = NpcDefExtension.drops[this.id]
    set(value) {
        throw Exception("Cannot set drop tables from npc definitions")
    }

/**
 * T is not reified, so the cast is unchecked here, and a wrong T fails only where the value is
 * used. The overloads below fix the result type by the kind of key.
 */
@Suppress("UNCHECKED_CAST")
inline operator fun <T> NPCDefBase.get(key: ParamTypeBase): T? = backing.getParam(key) as T?

@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamBool): Boolean? = backing.getParam(key) as Boolean?

@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamInt): Int? = backing.getParam(key) as Int?

@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamDouble): Double? = backing.getParam(key) as Double?

@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamString): String? = backing.getParam(key) as String?

@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamTile): Position? =
    (backing.getParam(key) as RawTile?)?.let {
        // The tile's level becomes the Position height.
        Position(x = it.x, y = it.y, height = it.level)
    }

/**
 * The stored SkillTypeBase is mapped through SkillType.fromType.
 */
@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamStat): SkillType? = (backing.getParam(key) as SkillTypeBase?)?.let { SkillType.fromType(it) }

/**
 * Npc, object and item params are returned as the stored definitions. A stored value of another
 * type throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
inline operator fun NPCDefBase.get(key: ParamNpc): NPCDefBase? = backing.getParam(key) as NPCDefBase?
inline operator fun NPCDefBase.get(key: ParamObject): ObjectDefBase? = backing.getParam(key) as ObjectDefBase?
inline operator fun NPCDefBase.get(key: ParamItem): ItemDefBase? = backing.getParam(key) as ItemDefBase?
inline operator fun NPCDefBase.get(key: ParamSound): SoundApi? = (backing.getParam(key) as PlayerSoundEffect?)?.toSoundApi()

/**
 * Copies id, delay and repetitions into the SoundApi returned for ParamSound keys.
 */
fun PlayerSoundEffect.toSoundApi() = SoundApi(id, delay, repetitions)
/**
 * Animation, graphic and enum params are returned as stored. Varp, varbit, attr, struct, timer,
 * aggro and ctrl params are all read as strings.
 */
inline operator fun NPCDefBase.get(key: ParamAnim): Animation? = backing.getParam(key) as Animation?
inline operator fun NPCDefBase.get(key: ParamGfx): Graphic? = backing.getParam(key) as Graphic?
inline operator fun NPCDefBase.get(key: ParamEnum): EnumTypeBase? = backing.getParam(key) as EnumTypeBase?
inline operator fun NPCDefBase.get(key: ParamVarp): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamVarbit): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamAttr): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamStruct): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamTimer): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamAggro): String? = backing.getParam(key) as String?
inline operator fun NPCDefBase.get(key: ParamCtrl): String? = backing.getParam(key) as String?
