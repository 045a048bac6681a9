/*
 * Singleton function from a KClass of some PluginEvent subtype to a java.util.List, not a Kotlin
 * List, of EventAction of any event type; Lambda arity 1.
 */
package org.syrenor.plugin.api

import java.util.List

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import org.syrenor.plugin.event.EventAction
import org.syrenor.plugin.event.PluginEvent

object LoginOnEventFilter2 : Lambda<List<EventAction<*>>>(1), (KClass<out PluginEvent>) -> List<EventAction<*>> {
    init {
        throw RuntimeException("stub")
    }

    override fun invoke(type: KClass<out PluginEvent>): List<EventAction<*>> = throw RuntimeException("stub")
}
