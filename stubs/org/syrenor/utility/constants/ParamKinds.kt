/*
 * Stand-in for the game server: the param keys of cache definitions and structs, one kind per
 * value type. A name gets a numeric id on first use (the id the definitions' params are kept by).
 */
package org.syrenor.utility.constants

abstract class ParamTypeBase(value: String) : StringTypeBase(value) {
    val id: Int get() = ids.getOrPut(value) { ids.size }

    companion object {
        private val ids = HashMap<String, Int>()
    }
}

open class ParamBool(value: String) : ParamTypeBase(value)
open class ParamInt(value: String) : ParamTypeBase(value)
open class ParamDouble(value: String) : ParamTypeBase(value)
open class ParamString(value: String) : ParamTypeBase(value)
open class ParamTile(value: String) : ParamTypeBase(value)
open class ParamStat(value: String) : ParamTypeBase(value)
open class ParamNpc(value: String) : ParamTypeBase(value)
open class ParamObject(value: String) : ParamTypeBase(value)
open class ParamItem(value: String) : ParamTypeBase(value)
open class ParamSound(value: String) : ParamTypeBase(value)
open class ParamAnim(value: String) : ParamTypeBase(value)
open class ParamGfx(value: String) : ParamTypeBase(value)
/** [stringId] names the enum kind its values belong to. */
open class ParamEnum(value: String, val stringId: String = "") : ParamTypeBase(value)
open class ParamVarp(value: String) : ParamTypeBase(value)
open class ParamVarbit(value: String) : ParamTypeBase(value)
open class ParamAttr(value: String) : ParamTypeBase(value)
open class ParamStruct(value: String) : ParamTypeBase(value)
open class ParamTimer(value: String) : ParamTypeBase(value)
open class ParamAggro(value: String) : ParamTypeBase(value)
open class ParamCtrl(value: String) : ParamTypeBase(value)
