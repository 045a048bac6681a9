package org.syrenor.plugin.api.data

import kotlin.jvm.JvmInline

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.toml.spec.StructSpecGame
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.utility.constants.EnumTypeBase
import org.syrenor.utility.constants.ParamAggro
import org.syrenor.utility.constants.ParamAnim
import org.syrenor.utility.constants.ParamAttr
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
 * A wrapper around the struct data to easily access values.
 *
 * @property struct The internal struct data.
 */
@JvmInline
value class StructSpec(private val struct: StructSpecGame) {

    /**
     * Gets a game parameter value.
     *
     * @param key The key that indicates which parameter value to fetch.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun <T> get(key: ParamTypeBase): T? {
        // T is erased, so this cast is unchecked and never turns a present value into null. The
        // raw string is returned as is, and a type mismatch only fails with ClassCastException
        // where the caller uses it. The typed overloads below take precedence whenever the key's
        // static type is one of them.
        return struct[key] as? T
    }

    /**
     * Gets an [Int] game parameter value.
     *
     * @param key The int parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamInt): Int? {
        // Text that is not a valid integer yields null, the same as a missing key, instead of
        // throwing.
        return struct[key]?.toIntOrNull()
    }

    /**
     * Gets a [Double] game parameter value.
     *
     * @param key The double parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamDouble): Double? {
        // As with the int overload, malformed text yields null rather than throwing.
        return struct[key]?.toDoubleOrNull()
    }

    /**
     * Gets a [String] game parameter value.
     *
     * @param key The string parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamString): String? {
        return struct[key]
    }

    /**
     * Gets a [Position] game parameter value.
     *
     * @param key The position parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamTile): Position? {
        // Expects "x,y" with no spaces, since toInt does not trim. For example, "3200,3204" gives
        // Position(3200, 3204, 0). The plane is always 0 and any parts after the second are
        // ignored. A non-numeric part throws NumberFormatException, and fewer than two parts
        // throws IndexOutOfBoundsException.
        return struct[key]?.split(",")?.map {it.toInt()}?.let { Position(it[0], it[1], 0) }
    }

    /**
     * Gets a [SkillType] game parameter value.
     *
     * @param key The skill parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamStat): SkillType? {
        // The text must match a SkillType constant name exactly, with the same case. Otherwise
        // valueOf throws IllegalArgumentException.
        return struct[key]?.let { SkillType.valueOf(it) }
    }

    /**
     * Gets a [NPCDefBase] game parameter value.
     *
     * @param key The npc parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamNpc): NPCDefBase? {
        // Unlike the ParamInt overload, a non-numeric id throws NumberFormatException instead of
        // returning null.
        return struct[key]?.let { NPCDefBase.get(it.toInt()) }
    }

    /**
     * Gets a [ObjectDefBase] game parameter value.
     *
     * @param key The object parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamObject): ObjectDefBase? {
        // A non-numeric id throws NumberFormatException.
        return struct[key]?.let { ObjectDefBase.get(it.toInt()) }
    }

    /**
     * Gets a [ItemDefBase] game parameter value.
     *
     * @param key The item parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamItem): ItemDefBase? {
        // A non-numeric id throws NumberFormatException.
        return struct[key]?.let { ItemDefBase.get(it.toInt()) }
    }

    /**
     * Gets a [SoundApi] game parameter value.
     *
     * @param key The sound parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamSound): SoundApi? {
        // Expects two comma-separated integers. For example, "2000,1" gives SoundApi(2000, 1). A
        // missing second part throws IndexOutOfBoundsException.
        return struct[key]?.let { SoundApi(it.split(",")[0].toInt(), it.split(",")[1].toInt()) }
    }

    /**
     * Gets an [Animation] game parameter value.
     *
     * @param key The animation parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamAnim): Animation? {
        // A non-numeric id throws NumberFormatException.
        return struct[key]?.let { Animation(it.toInt()) }
    }

    /**
     * Gets a [Graphic] game parameter value.
     *
     * @param key The graphic parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamGfx): Graphic? {
        // A non-numeric id throws NumberFormatException.
        return struct[key]?.let { Graphic(it.toInt()) }
    }

    /**
     * Gets an [EnumTypeBase] game parameter value.
     *
     * @param key The enum parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamEnum): EnumTypeBase? {
        // The raw value is resolved within the enum type named by key.stringId, so the same text
        // can map differently under different keys.
        return struct[key]?.let { EnumTypeBase.valueOf(key.stringId, it) }
    }

    /**
     * Gets a varp game parameter value as a [String].
     *
     * @param key The varp parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamVarp): String? {
        // This overload and the ones below return the stored text unparsed, so callers do their
        // own conversion.
        return struct[key]
    }

    /**
     * Gets a varbit game parameter value as a [String].
     *
     * @param key The varbit parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamVarbit): String? {
        return struct[key]
    }

    /**
     * Gets an attr game parameter value as a [String].
     *
     * @param key The attr parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamAttr): String? {
        return struct[key]
    }

    /**
     * Gets a struct game parameter value as a [String].
     *
     * @param key The struct parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamStruct): String? {
        return struct[key]
    }

    /**
     * Gets a timer game parameter value as a [String].
     *
     * @param key The timer parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamTimer): String? {
        return struct[key]
    }

    /**
     * Gets an aggro game parameter value as a [String].
     *
     * @param key The aggro parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamAggro): String? {
        return struct[key]
    }

    /**
     * Gets a ctrl game parameter value as a [String].
     *
     * @param key The ctrl parameter key.
     * @return The parameter value associated with the passed [key] if present, null otherwise.
     */
    fun get(key: ParamCtrl): String? {
        return struct[key]
    }
}
