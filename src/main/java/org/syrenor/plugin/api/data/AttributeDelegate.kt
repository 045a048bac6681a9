/*
 * Builds property delegates that bind a Kotlin property to a fixed string key on an Attributable.
 * Reading the property calls get or getOrDefault with that key, and writing it calls set. The key
 * comes from the api argument, not from the property name.
 */
package org.syrenor.plugin.api.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores key value pair
 *
 * @param T Type to use
 */
@Suppress("UNCHECKED_CAST")
fun <T> attrNullable(api: String) = object: ReadWriteProperty<Attributable, T?> {


    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        // An unset key comes back as null, and the cast to T is unchecked, so the stored value's
        // type is not verified here.
        return thisRef.get<T>(api) as T
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T?) {
        thisRef.set(api, value)
    }

}
@Suppress("UNCHECKED_CAST")
fun <T> attr(api: String) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        return thisRef.get<T>(api) as T
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {
        thisRef.set(api, value)
    }

}

fun <T> attrOrElse(api: String, default: T) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        // Falls back to default when getOrDefault finds no value for the key.
        return thisRef.getOrDefault(api, default)
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {
        thisRef.set(api, value)
    }

}

fun <E: Enum<E>> attrEnum(api: String, default: E) = object: ReadWriteProperty<Attributable, E> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): E {
        return thisRef.getOrDefault(api, default)
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: E) {
        thisRef.set(api, value)
    }

}
@Suppress("UNCHECKED_CAST")
inline fun <reified T: Enum<T>> attrEnum(api: String) = object: ReadWriteProperty<Attributable, T> {
    override fun getValue(thisRef: Attributable, property: KProperty<*>): T {
        return thisRef.get<T>(api) as T
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: T) {
        thisRef.set(api, value)
    }

}
