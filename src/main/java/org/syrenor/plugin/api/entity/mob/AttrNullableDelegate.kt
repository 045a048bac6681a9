package org.syrenor.plugin.api.entity.mob

import org.syrenor.plugin.api.data.Attributable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An implementation of a [kotlin.properties.ReadWriteProperty] delegate that returns null if the attribute is not set.
 * @property id The attribute.
 */
class AttrNullableDelegate(private val id: String) : ReadWriteProperty<Attributable, Any?> {
    /**
     * Value type is Any?, so properties delegated here must be declared Any? and cast at use.
     */
    override fun getValue(thisRef: Attributable, property: KProperty<*>): Any? {
        return thisRef.get<Any?>(id)
    }

    override fun setValue(thisRef: Attributable, property: KProperty<*>, value: Any?) {
        thisRef.set(id, value)
    }
}
