/*
 * Stand-in for the game server: the base of every enum kind, named by its String value.
 */
package org.syrenor.utility.constants

abstract class EnumTypeBase(val value: String) {
    override fun equals(other: Any?) = other is EnumTypeBase && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value

    companion object {
        /** The constant [value] of the enum kind named [kind] (e.g. "EnumIntString"), or null. */
        @JvmStatic
        fun valueOf(kind: String, value: String): EnumTypeBase? = runCatching {
            Class.forName("org.syrenor.utility.constants.$kind").getConstructor(String::class.java).newInstance(value) as EnumTypeBase
        }.getOrNull()
    }
}
