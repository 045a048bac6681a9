package org.syrenor.plugin.api

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import org.syrenor.plugin.api.container.ContainerApi
import org.syrenor.plugin.api.entity.Position
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * Gets an inventory.
 */
fun inv(name: InvName): ReadOnlyProperty<Player, ContainerApi> {
	throw RuntimeException("stub")
}

/**
 * Exposes a varp as a raw Int property, meant for use with `by` on Player members.
 */
fun varp(api: VarpName): ReadWriteProperty<Player, Int> {
	throw RuntimeException("stub")
}

fun varpbit(api: VarbitName): ReadWriteProperty<Player, Int> {
	throw RuntimeException("stub")
}

/**
 * Same as the Int form, but values pass through the transformer so the property reads and writes
 * as T.
 */
fun <T> varp(api: VarpName, transformer: VarTransformer<T>): ReadWriteProperty<Player, T> {
	throw RuntimeException("stub")
}

fun <T> varpbit(api: VarbitName, transformer: VarTransformer<T>): ReadWriteProperty<Player, T> {
	throw RuntimeException("stub")
}

val transformerBoolean: VarTransformer<Boolean>
	get() {
		throw RuntimeException("stub")
	}

val transformerPosition: VarTransformer<Position>
	get() {
		throw RuntimeException("stub")
	}
inline fun <reified E : Enum<E>> transformerEnum(): VarTransformer<E> {
	throw RuntimeException("stub")
}

fun varBool(api: VarbitName): ReadWriteProperty<Player, Boolean> {
	throw RuntimeException("stub")
}

fun varBool(api: VarpName): ReadWriteProperty<Player, Boolean> {
	throw RuntimeException("stub")
}

fun varPosition(api: VarbitName): ReadWriteProperty<Player, Position> {
	throw RuntimeException("stub")
}

fun varPosition(api: VarpName): ReadWriteProperty<Player, Position> {
	throw RuntimeException("stub")
}

/**
 * E is reified, so the enum type must be known where this is called.
 */
inline fun <reified E : Enum<E>> varEnum(api: VarbitName): ReadWriteProperty<Player, E> {
	throw RuntimeException("stub")
}

inline fun <reified E : Enum<E>> varEnum(api: VarpName): ReadWriteProperty<Player, E> {
	throw RuntimeException("stub")
}
