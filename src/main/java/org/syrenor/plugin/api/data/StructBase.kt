package org.syrenor.plugin.api.data

import kotlin.properties.ReadOnlyProperty
import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.spec.StructSpecGame
import org.syrenor.plugin.api.entity.AnimationApi
import org.syrenor.plugin.api.structsGlobal
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.utility.constants.AggroString
import org.syrenor.utility.constants.AttrString
import org.syrenor.utility.constants.CtrlString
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
import org.syrenor.utility.constants.ParamTypeBase
import org.syrenor.utility.constants.ParamTimer
import org.syrenor.utility.constants.ParamVarbit
import org.syrenor.utility.constants.ParamVarp
import org.syrenor.utility.constants.StructString
import org.syrenor.utility.constants.TimerString
import org.syrenor.utility.constants.VarbitString
import org.syrenor.utility.constants.VarpString

/**
 * An object that contains parameter definitions.
 */
open class StructBase protected constructor(id: String) {

    /**
     * The struct definition the parameters are read from.
     */
    private val struct: StructSpecGame = structsGlobal[id] ?: error("Unknown struct: $id")

    private val spec get() = StructSpec(struct)

    private fun missing(key: ParamTypeBase): Nothing = error("No param ${key.value} in struct ${struct.entryName}")

    /**
     * Gets a parameter from this struct, returning the [Boolean] value of it.
     */
    protected fun param(key: ParamBool): ReadOnlyProperty<Any, Boolean> = ReadOnlyProperty { _, _ -> spec.get<String>(key)?.toBoolean() ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [Int] value of it.
     */
    protected fun param(key: ParamInt): ReadOnlyProperty<Any, Int> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [Double] value of it.
     */
    protected fun param(key: ParamDouble): ReadOnlyProperty<Any, Double> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [String] value of it.
     */
    protected fun param(key: ParamString): ReadOnlyProperty<Any, String> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [Position] value of it.
     */
    protected fun param(key: ParamTile): ReadOnlyProperty<Any, Position> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { Position(it) } ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [SkillType] value of it.
     */
    protected fun param(key: ParamStat): ReadOnlyProperty<Any, SkillType> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [NPCDefBase] value of it.
     */
    protected fun param(key: ParamNpc): ReadOnlyProperty<Any, NPCDefBase> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [ObjectDefBase] value of it.
     */
    protected fun param(key: ParamObject): ReadOnlyProperty<Any, ObjectDefBase> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [ItemDefBase] value of it.
     */
    protected fun param(key: ParamItem): ReadOnlyProperty<Any, ItemDefBase> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [SoundApi] value of it.
     */
    protected fun param(key: ParamSound): ReadOnlyProperty<Any, SoundApi> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [AnimationApi] value of it.
     */
    protected fun param(key: ParamAnim): ReadOnlyProperty<Any, AnimationApi> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { AnimationApi(it) } ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [GraphicsApi] value of it.
     */
    protected fun param(key: ParamGfx): ReadOnlyProperty<Any, GraphicsApi> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { GraphicsApi(it) } ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [EnumTypeBase] value of it.
     */
    protected fun param(key: ParamEnum): ReadOnlyProperty<Any, EnumTypeBase> = ReadOnlyProperty { _, _ -> spec.get(key) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [VarpString] value of it.
     */
    protected fun param(key: ParamVarp): ReadOnlyProperty<Any, VarpString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::VarpString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [VarbitString] value of it.
     */
    protected fun param(key: ParamVarbit): ReadOnlyProperty<Any, VarbitString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::VarbitString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [AttrString] value of it.
     */
    protected fun param(key: ParamAttr): ReadOnlyProperty<Any, AttrString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::AttrString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [StructString] value of it.
     */
    protected fun param(key: ParamStruct): ReadOnlyProperty<Any, StructString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::StructString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [TimerString] value of it.
     */
    protected fun param(key: ParamTimer): ReadOnlyProperty<Any, TimerString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::TimerString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [AggroString] value of it.
     */
    protected fun param(key: ParamAggro): ReadOnlyProperty<Any, AggroString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::AggroString) ?: missing(key) }

    /**
     * Gets a parameter from this struct, returning the [CtrlString] value of it.
     */
    protected fun param(key: ParamCtrl): ReadOnlyProperty<Any, CtrlString> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::CtrlString) ?: missing(key) }


    /**
     * Gets a parameter from this struct, returning the [Boolean] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamBool): ReadOnlyProperty<Any, Boolean?> = ReadOnlyProperty { _, _ -> spec.get<String>(key)?.toBoolean() }

    /**
     * Gets a parameter from this struct, returning the [Int] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamInt): ReadOnlyProperty<Any, Int?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [Double] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamDouble): ReadOnlyProperty<Any, Double?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [String] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamString): ReadOnlyProperty<Any, String?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [Position] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamTile): ReadOnlyProperty<Any, Position?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { Position(it) } }

    /**
     * Gets a parameter from this struct, returning the [SkillType] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamStat): ReadOnlyProperty<Any, SkillType?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [NPCDefBase] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamNpc): ReadOnlyProperty<Any, NPCDefBase?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [ObjectDefBase] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamObject): ReadOnlyProperty<Any, ObjectDefBase?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [ItemDefBase] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamItem): ReadOnlyProperty<Any, ItemDefBase?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [SoundApi] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamSound): ReadOnlyProperty<Any, SoundApi?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [AnimationApi] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamAnim): ReadOnlyProperty<Any, AnimationApi?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { AnimationApi(it) } }

    /**
     * Gets a parameter from this struct, returning the [GraphicsApi] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamGfx): ReadOnlyProperty<Any, GraphicsApi?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let { GraphicsApi(it) } }

    /**
     * Gets a parameter from this struct, returning the [EnumTypeBase] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamEnum): ReadOnlyProperty<Any, EnumTypeBase?> = ReadOnlyProperty { _, _ -> spec.get(key) }

    /**
     * Gets a parameter from this struct, returning the [VarpString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamVarp): ReadOnlyProperty<Any, VarpString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::VarpString) }

    /**
     * Gets a parameter from this struct, returning the [VarbitString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamVarbit): ReadOnlyProperty<Any, VarbitString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::VarbitString) }

    /**
     * Gets a parameter from this struct, returning the [AttrString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamAttr): ReadOnlyProperty<Any, AttrString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::AttrString) }

    /**
     * Gets a parameter from this struct, returning the [StructString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamStruct): ReadOnlyProperty<Any, StructString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::StructString) }

    /**
     * Gets a parameter from this struct, returning the [TimerString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamTimer): ReadOnlyProperty<Any, TimerString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::TimerString) }

    /**
     * Gets a parameter from this struct, returning the [AggroString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamAggro): ReadOnlyProperty<Any, AggroString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::AggroString) }

    /**
     * Gets a parameter from this struct, returning the [CtrlString] value of it.
     *
     * The parameter is nullable.
     */
    protected fun paramNullable(key: ParamCtrl): ReadOnlyProperty<Any, CtrlString?> = ReadOnlyProperty { _, _ -> spec.get(key)?.let(::CtrlString) }

}
