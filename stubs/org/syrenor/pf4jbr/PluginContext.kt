/* Stand-in for the game server: what the host hands its plugins, with its injector of services. */
package org.syrenor.pf4jbr

class PluginContext {
    val injector = Injector()

    class Injector {
        private val instances = HashMap<Class<*>, Any>()

        /** The one instance of [type], made on first request. */
        @Suppress("UNCHECKED_CAST")
        fun <T> getInstance(type: Class<T>): T = instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() as Any } as T
    }
}

val pluginContext = PluginContext()
