/*
 * Builds Kotlin property delegates on Player. One delegate reads a named container and fails when
 * it is absent. The others read and write a Player's varp or varbit through a VarTransformer,
 * which converts between the stored Int and a Boolean, Position, enum or the raw Int. Each get
 * reads the Int from the Player on every access, and each set writes the converted Int straight
 * back, so no delegate caches a value.
 */
package org.syrenor.plugin.api

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.syrenor.plugin.api.container.ContainerApi
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * Gets an inventory.
 */
fun inv(name: InvName): ReadOnlyProperty<Player, ContainerApi> {
	// Throws IllegalStateException on each access while the player has no container under that
	// name.
	return ReadOnlyProperty { player, _ -> player.container(name.value) ?: error("No inv ${name.value}") }
}

fun varp(api: VarpName): ReadWriteProperty<Player, Int> {
	return varp(api, transformerInt)
}

fun varpbit(api: VarbitName): ReadWriteProperty<Player, Int> {
	return varpbit(api, transformerInt)
}

fun <T> varp(api: VarpName, transformer: VarTransformer<T>): ReadWriteProperty<Player, T> {
	return object : ReadWriteProperty<Player, T> {
		/**
		 * The delegate keeps only the name and transformer, so one instance can back the property
		 * on any Player passed as thisRef.
		 */
		override fun getValue(thisRef: Player, property: KProperty<*>) = transformer.get(thisRef.getVarp(api.value))
		override fun setValue(thisRef: Player, property: KProperty<*>, value: T) {
			thisRef.setVarp(api.value, transformer.set(value))
		}
	}
}

fun <T> varpbit(api: VarbitName, transformer: VarTransformer<T>): ReadWriteProperty<Player, T> {
	return object : ReadWriteProperty<Player, T> {
		override fun getValue(thisRef: Player, property: KProperty<*>) = transformer.get(thisRef.getVarbit(api.value))
		override fun setValue(thisRef: Player, property: KProperty<*>, value: T) {
			thisRef.setVarbit(api.value, transformer.set(value))
		}
	}
}

val transformerBoolean: VarTransformer<Boolean>
	get() = object : VarTransformer<Boolean> {
		// Any non-zero Int reads as true, so a stored 2 reads true and is written back as 1.
		override fun get(value: Int) = value != 0
		override fun set(value: Boolean) = if (value) 1 else 0
	}

val transformerPosition: VarTransformer<Position>
	get() = object : VarTransformer<Position> {
		override fun get(value: Int) = Position(value)
		override fun set(value: Position) = value.packed
	}
inline fun <reified E : Enum<E>> transformerEnum(): VarTransformer<E> {
	val values = enumValues<E>()
	return object : VarTransformer<E> {
		// A stored value outside 0 until the number of constants throws
		// ArrayIndexOutOfBoundsException; for example, 3 for a three-constant enum.
		override fun get(value: Int) = values[value]
		override fun set(value: E) = value.ordinal
	}
}

fun varBool(api: VarbitName): ReadWriteProperty<Player, Boolean> {
	return varpbit(api, transformerBoolean)
}

fun varBool(api: VarpName): ReadWriteProperty<Player, Boolean> {
	return varp(api, transformerBoolean)
}

fun varPosition(api: VarbitName): ReadWriteProperty<Player, Position> {
	return varpbit(api, transformerPosition)
}

fun varPosition(api: VarpName): ReadWriteProperty<Player, Position> {
	return varp(api, transformerPosition)
}

inline fun <reified E : Enum<E>> varEnum(api: VarbitName): ReadWriteProperty<Player, E> {
	return varpbit(api, transformerEnum<E>())
}

inline fun <reified E : Enum<E>> varEnum(api: VarpName): ReadWriteProperty<Player, E> {
	return varp(api, transformerEnum<E>())
}

/**
 * Stores the Int as it is, for the raw Int delegates.
 */
private val transformerInt = object : VarTransformer<Int> {
	override fun get(value: Int) = value
	override fun set(value: Int) = value
}
