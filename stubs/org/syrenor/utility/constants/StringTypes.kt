/*
 * Stand-in for the game server: the names of its definitions (items, npcs, objs, attributes,
 * timers, structs, varps, db rows and columns ...), each a distinct type around its String name,
 * so overloads on them stay apart on the JVM. Equal when of the same kind and name.
 */
package org.syrenor.utility.constants

abstract class StringTypeBase(val value: String) {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as StringTypeBase).value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}

open class ItemTypeString(value: String, val amount: Int = 1) : StringTypeBase(value) {
    constructor(id: Int, amount: Int) : this(id.toString(), amount)

    /** The host's handle of the item; here the name itself. */
    val objEnum: ItemTypeString get() = this

    val objDefinition get() = org.syrenor.game.world.World.ObjDefinition(org.syrenor.data.rscm.Rscm.lookup(javaClass, value), value)
}

open class NpcTypeString(value: String) : StringTypeBase(value)
open class ObjTypeString(value: String) : StringTypeBase(value)
open class AttrString(value: String) : StringTypeBase(value)
open class AggroString(value: String) : StringTypeBase(value)
open class TimerString(value: String) : StringTypeBase(value)
open class StructString(value: String) : StringTypeBase(value)
open class VarpString(value: String) : StringTypeBase(value)
open class VarbitString(value: String) : StringTypeBase(value)
open class CtrlString(value: String) : StringTypeBase(value)
open class DbRowString(value: String) : StringTypeBase(value)
open class DbColString(value: String) : StringTypeBase(value)
open class DbColString2(value: String) : StringTypeBase(value)
open class DbColString3(value: String) : StringTypeBase(value)
open class DbColString4(value: String) : StringTypeBase(value)
open class DbColString5(value: String) : StringTypeBase(value)
open class DbColString6(value: String) : StringTypeBase(value)
