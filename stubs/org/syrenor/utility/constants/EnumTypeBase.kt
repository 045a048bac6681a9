/*
 * Stand-in for the game server: the base of every enum kind, named by its String value.
 */
package org.syrenor.utility.constants

abstract class EnumTypeBase(val value: String) {
    override fun equals(other: Any?) = other is EnumTypeBase && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}
