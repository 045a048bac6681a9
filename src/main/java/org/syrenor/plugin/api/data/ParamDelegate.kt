package org.syrenor.plugin.api.data

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.cache.def.ParamableBase
import org.syrenor.plugin.api.entity.AnimationApi
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.utility.constants.AggroString
import org.syrenor.utility.constants.AttrString
import org.syrenor.utility.constants.EnumTypeBase
import org.syrenor.utility.constants.ParamAggro
import org.syrenor.utility.constants.ParamAnim
import org.syrenor.utility.constants.ParamAttr
import org.syrenor.utility.constants.ParamBool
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
import org.syrenor.utility.constants.StructString
import org.syrenor.utility.constants.TimerString
import org.syrenor.utility.constants.VarbitString
import org.syrenor.utility.constants.VarpString

/**
 * Specifies the key to look up. The raw param value is returned as is.
 */
fun <T, P : ParamableBase> paramDelegate(key: ParamTypeBase): ReadOnlyProperty<P, T?> {
    return object : ReadOnlyProperty<P, T?> {
        /**
         * The cast is unchecked because T is erased, so a stored value of the wrong type is not
         * caught here. It fails later, where the caller uses the result as a T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: P, property: KProperty<*>): T? = thisRef.getParam(key) as T?
    }
}

/**
 * Specifies the key to look up, along with a lambda to perform any actions or modifications on the found property. An
 * example of this may be using the params of an item to get their corresponding NPC-Def, if available. The conversion
 * from Nullable F? to Nullable T? exists in case the user wishes to return null on arg 'null'
 */
inline fun <F : Any, T : Any, P : ParamableBase> paramDelegateApi(
    key: ParamTypeBase,
    crossinline block: (F?) -> T?
)
: ReadOnlyProperty<P, T?> {
    return object : ReadOnlyProperty<P, T?> {
        /**
         * F is erased as well, so a value that is not an F reaches block without a cast error. The
         * param is looked up again on every property read; nothing is cached.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: P, property: KProperty<*>): T? = block(thisRef.getParam(key) as F?)
    }
}

/**
 * Specifies the key to look up, along with a lambda to perform any actions or modifications to return a non-null
 * value. An example of this may be using the params of an item to get their corresponding NPC-Def.
 */
inline fun <F, T, P : ParamableBase> paramDelegateApiNonnull(
    key: ParamTypeBase,
    crossinline block: (F?) -> T
)
: ReadOnlyProperty<P, T> {
    return object : ReadOnlyProperty<P, T> {
        /**
         * block is called even when the param is null, so block alone decides what non-null value
         * stands for a missing param.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: P, property: KProperty<*>): T = block(thisRef.getParam(key) as F?)
    }
}

/**
 * Plain values are returned unconverted. A null param reads as null, not as false, 0 or an empty
 * string.
 */
fun <P : ParamableBase> param(key: ParamBool) = paramDelegate<Boolean, P>(key)

fun <P : ParamableBase> param(key: ParamInt) = paramDelegate<Int, P>(key)

fun <P : ParamableBase> param(key: ParamDouble) = paramDelegate<Double, P>(key)

fun <P : ParamableBase> param(key: ParamString) = paramDelegate<String, P>(key)

/**
 * The param holds a single Int that Position is built from. A null param gives a null Position,
 * not a default tile.
 */
fun <P : ParamableBase> param(key: ParamTile) = paramDelegateApi<Int, Position, P>(key) { it?.let(::Position) }

fun <P : ParamableBase> param(key: ParamStat) = paramDelegateApi<Int, SkillType, P>(key) { it?.let { SkillType.forId(it) } }

/**
 * The Int is used as an index into a definitions table. A null param skips the lookup, so the
 * table is never indexed with null.
 */
fun <P : ParamableBase> param(key: ParamNpc) = paramDelegateApi<Int, NPCDefBase, P>(key) { it?.let { GameDefinitions.NPCS[it] } }

fun <P : ParamableBase> param(key: ParamObject) =
    paramDelegateApi<Int, ObjectDefBase, P>(key) { it?.let { GameDefinitions.OBJECTS[it] } }

fun <P : ParamableBase> param(key: ParamItem) = paramDelegateApi<Int, ItemDefBase, P>(key) { it?.let { GameDefinitions.ITEMS[it] } }

fun <P : ParamableBase> param(key: ParamSound) = paramDelegateApi<Int, SoundApi, P>(key) { it?.let { SoundApi(it) } }

/**
 * Animation, graphics and enum params are returned as stored rather than mapped from an Int id, so
 * the stored value must already be of that type.
 */
fun <P : ParamableBase> param(key: ParamAnim) = paramDelegate<AnimationApi, P>(key)

fun <P : ParamableBase> param(key: ParamGfx) = paramDelegate<GraphicsApi, P>(key)

fun <P : ParamableBase> param(key: ParamEnum) = paramDelegate<EnumTypeBase, P>(key)

fun <P : ParamableBase> param(key: ParamVarp) =
    paramDelegateApi<Int, VarpString, P>(key) { it?.let { GameDefinitions.VARPS[it] } }

fun <P : ParamableBase> param(key: ParamVarbit) =
    paramDelegateApi<Int, VarbitString, P>(key) { it?.let { GameDefinitions.VARBITS[it] } }

fun <P : ParamableBase> param(key: ParamAttr) =
    paramDelegateApi<Int, AttrString, P>(key) { it?.let { GameDefinitions.ATTRIBUTES[it] } }

fun <P : ParamableBase> param(key: ParamStruct) =
    paramDelegateApi<Int, StructString, P>(key) { it?.let { GameDefinitions.STRUCTS[it] } }

fun <P : ParamableBase> param(key: ParamTimer) =
    paramDelegateApi<Int, TimerString, P>(key) { it?.let { GameDefinitions.TIMERS[it] } }

fun <P : ParamableBase> param(key: ParamAggro) =
    paramDelegateApi<Int, AggroString, P>(key) { it?.let { GameDefinitions.AGGRO[it] } }
