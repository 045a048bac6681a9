package org.syrenor.plugin.api.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores key value pair
 *
 * @param T Type to use
 */
fun <T> attrNullable(api: String) = object: ReadWriteProperty<Attributable, T?> {


    // Backs a property declared as T?, so the attribute may legitimately be absent.
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        TODO("not implemented")
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T?) {

    }

}
/**
 * The receiver is Attributable, so these delegates can only back properties on an Attributable.
 */
fun <T> attr(api: String) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        TODO("not implemented")
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {

    }

}

fun <T> attrOrElse(api: String, default: T) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        TODO("not implemented")
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {

    }

}

/**
 * Takes an explicit default, so the enum type does not need to be reified.
 */
fun <E: Enum<E>> attrEnum(api: String, default: E) = object: ReadWriteProperty<Attributable, E> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): E {
        TODO("not implemented")
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: E) {

    }

}
/**
 * Has no default, so it is inline and reified to keep the enum class known at the call site.
 */
inline fun <reified T: Enum<T>> attrEnum(api: String) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        TODO("not implemented")
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {

    }

}
