/*
 * Stand-in for the game server: one plugin's Koin scope, with the actions and events its scripts
 * registered.
 */
package org.syrenor.pf4jbr

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.syrenor.plugin.event.EventAction
import org.syrenor.plugin.event.PluginEvent
import kotlin.reflect.KClass

open class ScopedGrouping(val koinScope: Scope) {

    /** Resolves a definition of this plugin's scope when first read. */
    inline fun <reified T : Any> get(qualifier: Qualifier? = null, noinline parameters: (() -> ParametersHolder)? = null): Lazy<T> =
        lazy { koinScope.get<T>(T::class, qualifier, parameters) }

    /** Handlers of the host's actions, by action class. */
    val actions = mutableMapOf<Class<*>, MutableList<(Any) -> Unit>>()

    inline fun <reified A : Any> onAction(noinline block: A.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        actions.getOrPut(A::class.java) { mutableListOf() }.add { (block as (Any) -> Unit)(it) }
    }

    /** Handlers of plugin events, by event class. */
    val events = mutableMapOf<KClass<out PluginEvent>, MutableList<EventAction<*>>>()

    /** Hands an action (or event) to every handler registered for its class. */
    fun post(action: Any) {
        actions[action.javaClass]?.toList()?.forEach { it(action) }
        @Suppress("UNCHECKED_CAST")
        if (action is PluginEvent) events[action::class]?.toList()?.forEach { (it as EventAction<PluginEvent>)(action) }
    }
}
