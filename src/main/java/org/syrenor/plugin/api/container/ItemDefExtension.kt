/*
 * Adds name-based lookups and typed param reads to item definitions. An item id becomes a name
 * through the rscm map, which is read once by reflection, and falls back to the item type. That
 * name keys the Data spec, and the spec's flags back the consumable, potion and bone checks. Each
 * param getter pairs one param kind with the class or conversion its value is read as, and
 * fromItemApi turns a name back into an id.
 */
package org.syrenor.plugin.api.container

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.Data
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.spec.ItemDefSpec
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.itemId
import org.syrenor.plugin.api.itemTypeOrNull
import org.syrenor.plugin.api.entity.SoundApi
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
 * Item id to item name mapping, read once from the rscm cache.
 */
@Suppress("UNCHECKED_CAST")
private val rscm by lazy {
    // Reads the private static cache field of Rscm by reflection. get(null) works because the
    // field is static, and lazy makes this run only once, on first use.
    val field = Rscm::class.java.getDeclaredField("cache")
    field.isAccessible = true
    field.get(null) as Map<Int, String>
}

/**
 * Keys Data by apiId, so an item with no rscm name and no item type is looked up under the string
 * "null".
 */
val ItemDefBase.spec: ItemDefSpec?
    get() = Data[apiId]

/**
 * Ids missing from the rscm map and the item types give the literal string "null", not a Kotlin null.
 */
val ItemDefBase.apiId: String
    get() = rscm[id] ?: id.itemTypeOrNull ?: "null"

/**
 * False when the item has no spec; potion and bone below follow the same rule.
 */
val ItemDefBase.consumable: Boolean
    get() = spec?.consumable ?: false

val ItemDefBase.potion: Boolean
    get() = spec?.potion ?: false

val ItemDefBase.bone: Boolean
    get() = spec?.bone ?: false

/**
 * Uses the same fallback as apiId, but for a bare id: the rscm name, then the item type, then the
 * string "null".
 */
val Int.toItemApi: String
    get() = rscm[this] ?: itemTypeOrNull ?: "null"

/**
 * The id of the item named [this] (or written as a number): an rscm name, else an item type; an
 * unknown name throws.
 */
internal val String.fromItemApi: Int
    get() = Rscm.lookup(Item::class.java, this).takeIf { it >= 0 } ?: itemId

/**
 * Forwards the param's numeric id to the id-based get, with T chosen by the caller.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ItemDefBase.get(key: ParamTypeBase): T? = get<T>(key.id)

/**
 * Stored ints 1 and 3 read as true and any other value as false, so 2 gives false. An absent param
 * stays null.
 */
fun ItemDefBase.get(key: ParamBool) = get(key, Int::class.java)?.let { it == 1 || it == 3 }

fun ItemDefBase.get(key: ParamInt) = get(key, Int::class.java)

fun ItemDefBase.get(key: ParamDouble) = get(key, Double::class.java)

fun ItemDefBase.get(key: ParamString) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamTile) = get(key, Position::class.java)

/**
 * An absent param gives null without calling SkillType.fromId.
 */
fun ItemDefBase.get(key: ParamStat) = get(key, Int::class.java)?.let { SkillType.fromId(it) }

fun ItemDefBase.get(key: ParamNpc) = get(key, NPCDefBase::class.java)

fun ItemDefBase.get(key: ParamObject) = get(key, ObjectDefBase::class.java)

fun ItemDefBase.get(key: ParamItem) = get(key, ItemDefBase::class.java)

fun ItemDefBase.get(key: ParamSound) = get(key, SoundApi::class.java)

fun ItemDefBase.get(key: ParamAnim) = get(key, Animation::class.java)

fun ItemDefBase.get(key: ParamGfx) = get(key, Graphic::class.java)

fun ItemDefBase.get(key: ParamEnum) = get(key, EnumTypeBase::class.java)

/**
 * Varp, varbit, attr, struct, timer, aggro and ctrl params are all read as plain strings.
 */
fun ItemDefBase.get(key: ParamVarp) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamVarbit) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamAttr) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamStruct) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamTimer) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamAggro) = get(key, String::class.java)

fun ItemDefBase.get(key: ParamCtrl) = get(key, String::class.java)
